/*
 * Holds one morning check entry: two person strings, a TimeData date and two status strings, each
 * through a plain getter/setter pair with no validation.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class MorningCheckRecordInforData extends Data {

    private String morning_check_people;
    private String checked_person;
    /**
     * The date is kept by reference, so edits to the passed TimeData after the setter call show up
     * here.
     */
    private TimeData date;
    private String health;
    /**
     * health and disposal_status are free strings; no rule here ties one to the other.
     */
    private String disposal_status;

    public String getMorning_check_people() {
        return morning_check_people;
    }

    public void setMorning_check_people(String morning_check_people) {
        this.morning_check_people = morning_check_people;
    }

    public String getChecked_person() {
        return checked_person;
    }

    public void setChecked_person(String checked_person) {
        this.checked_person = checked_person;
    }

    public TimeData getDate() {
        return date;
    }

    public void setDate(TimeData date) {
        this.date = date;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getDisposal_status() {
        return disposal_status;
    }

    public void setDisposal_status(String disposal_status) {
        this.disposal_status = disposal_status;
    }
}
