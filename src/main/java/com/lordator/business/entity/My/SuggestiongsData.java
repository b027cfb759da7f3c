/*
 * Holds one feedback item as string fields plus a TimeData date, with a getter/setter pair per
 * field and no checks or derived values. A getter returns null for any field whose setter was
 * never called.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

public class SuggestiongsData extends Data {
    private String feedback_id;
    private String feedback_content;
    /**
     * feedback_date is stored by reference, so a TimeData changed after the setter call changes
     * this record too.
     */
    private TimeData feedback_date;
    private String feedback_pic_path;
    private String feedback_result;
    /**
     * Both the result and the status flag are free strings; this class keeps no rule tying one to
     * the other.
     */
    private String feedback_status_flag;

    public String getFeedback_id() {
        return feedback_id;
    }

    public void setFeedback_id(String feedback_id) {
        this.feedback_id = feedback_id;
    }

    public String getFeedback_content() {
        return feedback_content;
    }

    public void setFeedback_content(String feedback_content) {
        this.feedback_content = feedback_content;
    }

    public TimeData getFeedback_date() {
        return feedback_date;
    }

    public void setFeedback_date(TimeData feedback_date) {
        this.feedback_date = feedback_date;
    }

    public String getFeedback_pic_path() {
        return feedback_pic_path;
    }

    public void setFeedback_pic_path(String feedback_pic_path) {
        this.feedback_pic_path = feedback_pic_path;
    }

    public String getFeedback_result() {
        return feedback_result;
    }

    public void setFeedback_result(String feedback_result) {
        this.feedback_result = feedback_result;
    }

    public String getFeedback_status_flag() {
        return feedback_status_flag;
    }

    public void setFeedback_status_flag(String feedback_status_flag) {
        this.feedback_status_flag = feedback_status_flag;
    }
}
