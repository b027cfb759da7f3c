/*
 * Holds one report entry, its id, content, reply text and review status, each a plain string with
 * a getter and setter.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

public class InspectData extends Data {
    private String impeach_id;//	举报ID	String
    private String impeach_content;//	举报信息	String
    private String impeach_result;//回复	String
    /**
     * The status codes 0, 1 and 2 are kept as strings, so compare against "0", "1" and "2" rather
     * than numbers. The setter accepts any value, including null or codes outside that set.
     */
    private String impeach_status;// 审核状态   String  0未审核  1审核通过 2审核不通过

    public String getImpeach_id() {
        return impeach_id;
    }

    public void setImpeach_id(String impeach_id) {
        this.impeach_id = impeach_id;
    }

    public String getImpeach_content() {
        return impeach_content;
    }

    public void setImpeach_content(String impeach_content) {
        this.impeach_content = impeach_content;
    }

    public String getImpeach_result() {
        return impeach_result;
    }

    public void setImpeach_result(String impeach_result) {
        this.impeach_result = impeach_result;
    }

    public String getImpeach_status() {
        return impeach_status;
    }

    public void setImpeach_status(String impeach_status) {
        this.impeach_status = impeach_status;
    }
}
