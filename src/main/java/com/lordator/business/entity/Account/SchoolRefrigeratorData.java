/*
 * Holds one refrigerator upkeep record: a date, three yes/no checks and the person tied to each of
 * them. All are plain fields whose accessors neither validate nor convert.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

/**
 * 学校冰箱储存原料记录
 */
public class SchoolRefrigeratorData extends Data {
    private TimeData date;//日期
    /**
     * The yes/no answer is text, not a boolean. The field's spelling is repeated in
     * getTemperatur_check and setTemperatur_check, so a rename has to change all three together.
     */
    private String temperatur_check;//	温度检查（是/否）
    private String check_man;//检查人
    /**
     * Like the other yes/no fields this is text, so callers must compare string values and treat
     * null as unset.
     */
    private String repair;//维修（是/否）
    private String repair_man;//维修人
    private String removal_of_dirt;//除垢（是/否）
    private String operator;//操作人

    public TimeData getDate() {
        return date;
    }

    public void setDate(TimeData date) {
        this.date = date;
    }

    public String getTemperatur_check() {
        return temperatur_check;
    }

    public void setTemperatur_check(String temperatur_check) {
        this.temperatur_check = temperatur_check;
    }

    public String getCheck_man() {
        return check_man;
    }

    public void setCheck_man(String check_man) {
        this.check_man = check_man;
    }

    public String getRepair() {
        return repair;
    }

    public void setRepair(String repair) {
        this.repair = repair;
    }

    public String getRepair_man() {
        return repair_man;
    }

    public void setRepair_man(String repair_man) {
        this.repair_man = repair_man;
    }

    public String getRemoval_of_dirt() {
        return removal_of_dirt;
    }

    public void setRemoval_of_dirt(String removal_of_dirt) {
        this.removal_of_dirt = removal_of_dirt;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
