/*
 * Holds one complaint record as string fields plus a TimeData date, with a plain getter/setter
 * pair for each and no validation. Fields never set read back as null.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class ComplantData extends Data {
    private String complaint_id;
    /**
     * complaint_date is stored by reference, so the caller and this record share the same TimeData
     * object.
     */
    private TimeData complaint_date;
    private String complaint_content;
    /**
     * complainant_pic_path is a plain string; nothing here checks that it names an existing file.
     */
    private String complainant_pic_path;
    /**
     * treatment_result and complaint_details are separate free-text fields; setting one leaves the
     * other untouched.
     */
    private String treatment_result;
    private String complaint_details;

    public String getTreatment_result() {
        return treatment_result;
    }

    public void setTreatment_result(String treatment_result) {
        this.treatment_result = treatment_result;
    }

    public String getComplaint_details() {
        return complaint_details;
    }

    public void setComplaint_details(String complaint_details) {
        this.complaint_details = complaint_details;
    }

    public String getComplainant_pic_path() {
        return complainant_pic_path;
    }

    public void setComplainant_pic_path(String complainant_pic_path) {
        this.complainant_pic_path = complainant_pic_path;
    }

    public String getComplaint_content() {
        return complaint_content;
    }

    public void setComplaint_content(String complaint_content) {
        this.complaint_content = complaint_content;
    }

    public TimeData getComplaint_date() {
        return complaint_date;
    }

    public void setComplaint_date(TimeData complaint_date) {
        this.complaint_date = complaint_date;
    }

    public String getComplaint_id() {
        return complaint_id;
    }

    public void setComplaint_id(String complaint_id) {
        this.complaint_id = complaint_id;
    }
}
