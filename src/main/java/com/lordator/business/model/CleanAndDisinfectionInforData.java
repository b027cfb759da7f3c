/*
 * Holds one cleaning and disinfection entry as a TimeData plus string fields, each reached through
 * its own getter/setter pair. Nothing is computed or validated; values pass through unchanged.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class CleanAndDisinfectionInforData extends Data {



    /**
     * The time field is the only non-string member and is kept by reference, so changes to that
     * TimeData after setting show up here.
     */
    private TimeData time;
    private String disinfection_method;
    private String time_action;
    /**
     * Counts such as disinfection_times and number are strings, so any arithmetic or range check
     * falls to the caller, which must also handle null.
     */
    private String disinfection_times;
    private String container_name;
    private String number;
    private String operator;
    private String cleaning_place;
    /**
     * physical_temperature is text too; no unit or numeric form is enforced, so parse it before
     * comparing values.
     */
    private String physical_temperature;

    public TimeData getTime() {
        return time;
    }

    public void setTime(TimeData time) {
        this.time = time;
    }

    public String getDisinfection_method() {
        return disinfection_method;
    }

    public void setDisinfection_method(String disinfection_method) {
        this.disinfection_method = disinfection_method;
    }

    public String getTime_action() {
        return time_action;
    }

    public void setTime_action(String time_action) {
        this.time_action = time_action;
    }

    public String getDisinfection_times() {
        return disinfection_times;
    }

    public void setDisinfection_times(String disinfection_times) {
        this.disinfection_times = disinfection_times;
    }

    public String getContainer_name() {
        return container_name;
    }

    public void setContainer_name(String container_name) {
        this.container_name = container_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCleaning_place() {
        return cleaning_place;
    }

    public void setCleaning_place(String cleaning_place) {
        this.cleaning_place = cleaning_place;
    }

    public String getPhysical_temperature() {
        return physical_temperature;
    }

    public void setPhysical_temperature(String physical_temperature) {
        this.physical_temperature = physical_temperature;
    }
}
