/*
 * Holds one notice as six string fields, each read and written through its own getter/setter pair
 * with no checks or conversion.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class NoticeData extends Data {

    private String notice_id;
    private String notice_title;
    /**
     * Unlike the TimeData dates in the other records, notice_date is a plain string, so any
     * parsing or ordering by date is left to the caller.
     */
    private String notice_date;
    private String notice_content;
    private String warn_type;
    /**
     * readed_flag is text, not a boolean; callers compare its value and must treat null as a
     * separate case.
     */
    private String readed_flag;

    public String getNotice_title() {
        return notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getNotice_date() {
        return notice_date;
    }

    public void setNotice_date(String notice_date) {
        this.notice_date = notice_date;
    }

    public String getWarn_type() {
        return warn_type;
    }

    public void setWarn_type(String warn_type) {
        this.warn_type = warn_type;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getReaded_flag() {
        return readed_flag;
    }

    public void setReaded_flag(String readed_flag) {
        this.readed_flag = readed_flag;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public void setNotice_content(String notice_content) {
        this.notice_content = notice_content;
    }
}
