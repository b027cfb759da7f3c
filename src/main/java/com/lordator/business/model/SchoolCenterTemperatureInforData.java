/*
 * Plain record of one food temperature measurement: the food, the time and place of the
 * measurement, the central temperature, who measured it, remarks, and a structured date. Every
 * value except date is a String, so the temperature is neither validated nor converted here, and
 * any numeric use must parse it first.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class SchoolCenterTemperatureInforData extends Data {
    private String food_name ;
    private String time ;
    private String measure_place ;
    private String central_temperature ;
    private String measure_man ;
    private String remarks ;
    /**
     * A structured date kept next to the string time field. Nothing here keeps the two in
     * agreement.
     */
    private TimeData date ;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFood_name() {
        return food_name;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public String getMeasure_place() {
        return measure_place;
    }

    public void setMeasure_place(String measure_place) {
        this.measure_place = measure_place;
    }

    public String getCentral_temperature() {
        return central_temperature;
    }

    public void setCentral_temperature(String central_temperature) {
        this.central_temperature = central_temperature;
    }

    public String getMeasure_man() {
        return measure_man;
    }

    public void setMeasure_man(String measure_man) {
        this.measure_man = measure_man;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public TimeData getDate() {
        return date;
    }

    public void setDate(TimeData date) {
        this.date = date;
    }
}
