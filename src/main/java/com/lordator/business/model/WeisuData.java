/*
 * Holds one record tied to a regulation: its id, the unit name, a status, the content and a
 * creation date. Status and content are free strings compared as text. The date is the only
 * structured field.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class WeisuData extends Data{
    private String law_id; //法规ID
    private String comp_name; //单位名称
    /**
     * Null unless set. No set of allowed values is defined here.
     */
    private String status; //状态
    private String law_content; //违建内容
    private TimeData law_date; //法规创建时间

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLaw_content() {
        return law_content;
    }

    public void setLaw_content(String law_content) {
        this.law_content = law_content;
    }

    public TimeData getLaw_date() {
        return law_date;
    }

    public void setLaw_date(TimeData law_date) {
        this.law_date = law_date;
    }

    public String getLaw_id() {
        return law_id;
    }

    public void setLaw_id(String law_id) {
        this.law_id = law_id;
    }
}
