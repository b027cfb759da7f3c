/*
 * Holds one identity-document record for the user: its type code, name, number, expiry date,
 * picture link, review status and any return reason. Type and status are numeric codes stored as
 * strings. Nothing here checks them against the listed values, so the setters accept anything.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

/**
 * 我的-个人身份查询
 */
public class MyIdentityData extends Data {
    /**
     * The document number as text; nothing here ties it to certificates_id or display_id.
     */
    private String certificates_sn;
    private String return_reason;//退回原因
    /**
     * Compare against "1" to "4" as strings; a value outside that range, or null, is accepted
     * unchanged.
     */
    private String status_flag;//证件状态 1审核通过  2身份证审核中 3执法证审核中  4资格证审核中
    /**
     * 1. 法人身份证
     * 2. 联系人身份证
     * 3. 执法证
     * 4. 资格证
     */
    private String certificates_type;
    /**
     * 证件名称（填法人身份证，联系人身份证）
     * 2. 说明（同意授权，表示同意上传授权书，所以需要填写说明，不同意就是本人证件，需要填证件名）
     */

    private String certificates_name;//证件名称
    /**
     * 证件过期日期
     */
    private TimeData expire_date;

    /**
     * 证件图片（链接）
     */
    private String picture_path;

    private String description;
    /**
     * certificates_id and display_id are two separate identifier strings; the accessors store and
     * return each one without relating it to the other.
     */
    private String certificates_id;
    private String display_id;

    public String getCertificates_sn() {
        return certificates_sn;
    }

    public void setCertificates_sn(String certificates_sn) {
        this.certificates_sn = certificates_sn;
    }

    public String getReturn_reason() {
        return return_reason;
    }

    public void setReturn_reason(String return_reason) {
        this.return_reason = return_reason;
    }

    public String getStatus_flag() {
        return status_flag;
    }

    public void setStatus_flag(String status_flag) {
        this.status_flag = status_flag;
    }

    public String getCertificates_type() {
        return certificates_type;
    }

    public void setCertificates_type(String certificates_type) {
        this.certificates_type = certificates_type;
    }

    public String getCertificates_name() {
        return certificates_name;
    }

    public void setCertificates_name(String certificates_name) {
        this.certificates_name = certificates_name;
    }

    /**
     * Returns the TimeData as stored; nothing here compares it with the current date, so any
     * expiry check is left to the caller.
     */
    public TimeData getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(TimeData expire_date) {
        this.expire_date = expire_date;
    }

    public String getPicture_path() {
        return picture_path;
    }

    public void setPicture_path(String picture_path) {
        this.picture_path = picture_path;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCertificates_id() {
        return certificates_id;
    }

    public void setCertificates_id(String certificates_id) {
        this.certificates_id = certificates_id;
    }

    public String getDisplay_id() {
        return display_id;
    }

    public void setDisplay_id(String display_id) {
        this.display_id = display_id;
    }
}
