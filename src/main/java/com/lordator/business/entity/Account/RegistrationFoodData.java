/*
 * Holds one food-additive usage record as independent fields with plain accessors; nothing is
 * validated or computed, and unset fields read as null.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

/**
 * 食品添加剂使用登记
 */
public class RegistrationFoodData extends Data {
    private String product_name;//食品名称
    /**
     * The only field typed as TimeData; every other field here is free text.
     */
    private TimeData use_date;//使用日期
    private String use_range;//使用范围
    /**
     * The amount is text, so summing or comparing dosages requires parsing outside this class.
     */
    private String consumption;//用量
    private String person_liable;//经办人
    private String remarks;//备注

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public TimeData getUse_date() {
        return use_date;
    }

    public void setUse_date(TimeData use_date) {
        this.use_date = use_date;
    }

    public String getUse_range() {
        return use_range;
    }

    public void setUse_range(String use_range) {
        this.use_range = use_range;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public String getPerson_liable() {
        return person_liable;
    }

    public void setPerson_liable(String person_liable) {
        this.person_liable = person_liable;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
