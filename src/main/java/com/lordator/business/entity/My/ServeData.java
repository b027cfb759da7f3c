/*
 * Describes one service entry as a flat record of string fields plus a TimeData publish date,
 * exposed only through getter/setter pairs. Nothing is derived or checked; each getter returns
 * what its setter last stored, or null.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

public class ServeData extends Data {

    /**
     * service_id and info_id are separate identifiers; nothing here links them or checks one
     * against the other.
     */
    private String service_id;
    private String info_id;
    private String service_title;
    private String service_photo;
    private String service_content;
    private String service_operation;
    /**
     * The publish date is a TimeData object held by reference, unlike the plain string date in
     * NoticeData.
     */
    private TimeData publish_date;
    private String reason;
    /**
     * param_value has the same name and type as the single field of CountData, but the two classes
     * share no code, so a change to one does not carry over to the other.
     */
    private String param_value;

    public String getParam_value() {
        return param_value;
    }

    public void setParam_value(String param_value) {
        this.param_value = param_value;
    }

    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getService_title() {
        return service_title;
    }

    public void setService_title(String service_title) {
        this.service_title = service_title;
    }

    public String getService_photo() {
        return service_photo;
    }

    public void setService_photo(String service_photo) {
        this.service_photo = service_photo;
    }

    public String getService_content() {
        return service_content;
    }

    public void setService_content(String service_content) {
        this.service_content = service_content;
    }

    public String getService_operation() {
        return service_operation;
    }

    public void setService_operation(String service_operation) {
        this.service_operation = service_operation;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public TimeData getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(TimeData publish_date) {
        this.publish_date = publish_date;
    }
}
