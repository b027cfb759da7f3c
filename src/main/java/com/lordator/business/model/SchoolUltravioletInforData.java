/*
 * One usage record for an ultraviolet device: the switch-on time, the switch-off time and the
 * usage duration, each split into separate hour and minute strings, plus the operator and a
 * structured date. Nothing is computed or checked here; every value is stored as set.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class SchoolUltravioletInforData extends Data {
    /**
     * Each hour and minute pair must be read together to form one time, e.g. hour "8" and minute
     * "30" give 8:30.
     */
    private String turn_on_hour ; //开机时间
    private String turn_on_minute ; //开机时间
    private String turn_down_hour ; //关机时间
    private String turn_down_minute ; //关机时间
    /**
     * The duration is stored as given and is not derived from the on and off times. Nothing checks
     * that it matches their difference.
     */
    private String use_hour ;  //使用时长
    private String use_minute ;  //使用时长
    private String operator ;  //操作人
    /**
     * The only structured field here. The time parts above stay as plain strings.
     */
    private TimeData date ;

    public String getTurn_on_hour() {
        return turn_on_hour;
    }

    public void setTurn_on_hour(String turn_on_hour) {
        this.turn_on_hour = turn_on_hour;
    }

    public String getTurn_on_minute() {
        return turn_on_minute;
    }

    public void setTurn_on_minute(String turn_on_minute) {
        this.turn_on_minute = turn_on_minute;
    }

    public String getTurn_down_hour() {
        return turn_down_hour;
    }

    public void setTurn_down_hour(String turn_down_hour) {
        this.turn_down_hour = turn_down_hour;
    }

    public String getTurn_down_minute() {
        return turn_down_minute;
    }

    public void setTurn_down_minute(String turn_down_minute) {
        this.turn_down_minute = turn_down_minute;
    }

    public String getUse_hour() {
        return use_hour;
    }

    public void setUse_hour(String use_hour) {
        this.use_hour = use_hour;
    }

    public String getUse_minute() {
        return use_minute;
    }

    public void setUse_minute(String use_minute) {
        this.use_minute = use_minute;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public TimeData getDate() {
        return date;
    }

    public void setDate(TimeData date) {
        this.date = date;
    }
}
