/*
 * Holds one purchased-dairy ledger entry as plain mutable fields, each with a getter and setter
 * pair. No method checks, converts or derives anything, so every value comes back exactly as last
 * set, or null if never set. Dates are kept as TimeData, while the reminder flag, the reminder day
 * count and the quantity are kept as text, so any numeric or yes/no reading of them has to be done
 * by the caller.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

/**
 * 采购奶制品台账
 */
public class MilkPurchaseData extends Data {
    /**
     * Stored as text rather than a boolean, so callers compare string values, and an unset flag
     * reads as null.
     */
    private String remind;//是否提醒
    /**
     * Text, not a number; nothing here parses it, so a caller working out a reminder date must
     * handle null or non-numeric input itself.
     */
    private String remind_day;//当质保期满多少天时
    private TimeData maturity_date;//生产日期
    private TimeData purchase_date;//采购日期
    private String dairy_name;//乳制品名称
    private String specifications;//规格
    /**
     * Quantity is text, so any arithmetic on it needs parsing by the caller first.
     */
    private String number;//数量
    private String batch_number;//批号
    /**
     * Unlike its neighbours this field has no inline note; it is a free-form string like the other
     * identifier fields.
     */
    private String survey_report_number;
    private TimeData shelf_life_date;//保质期日期
    private String supplier;//供应商
    private String supplier_phone;//供货商电话

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRemind_day() {
        return remind_day;
    }

    public void setRemind_day(String remind_day) {
        this.remind_day = remind_day;
    }

    public TimeData getMaturity_date() {
        return maturity_date;
    }

    public void setMaturity_date(TimeData maturity_date) {
        this.maturity_date = maturity_date;
    }

    public TimeData getPurchase_date() {
        return purchase_date;
    }

    public void setPurchase_date(TimeData purchase_date) {
        this.purchase_date = purchase_date;
    }

    public String getDairy_name() {
        return dairy_name;
    }

    public void setDairy_name(String dairy_name) {
        this.dairy_name = dairy_name;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    public String getSurvey_report_number() {
        return survey_report_number;
    }

    public void setSurvey_report_number(String survey_report_number) {
        this.survey_report_number = survey_report_number;
    }

    public TimeData getShelf_life_date() {
        return shelf_life_date;
    }

    public void setShelf_life_date(TimeData shelf_life_date) {
        this.shelf_life_date = shelf_life_date;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getSupplier_phone() {
        return supplier_phone;
    }

    public void setSupplier_phone(String supplier_phone) {
        this.supplier_phone = supplier_phone;
    }
}
