/*
 * Carries one staff record as a flat set of string fields plus one TimeData date, read and written
 * only through matching getter/setter pairs. No accessor validates, trims or converts anything;
 * each getter returns whatever its setter last stored, or null if it was never set.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

public class MyStaffData extends Data {

    /**
     * Field names keep their underscored spelling and the accessor names follow them, so renaming
     * a field changes the property name any reflection-based mapping sees.
     */
    private String staff_id;
    private String staff_name;
    private String head_portrait_path;
    private String status_flag;
    private String staff_sex;
    private String phone_number;
    /**
     * Age is held as text, so no numeric range is enforced here; callers must parse it and handle
     * null or non-numeric values.
     */
    private String staff_age;
    private String health_path;
    /**
     * The only non-string field; the TimeData reference is stored and returned as is, so changes
     * made through the getter alter this record.
     */
    private TimeData due_date;
    private String return_reason;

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

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getStaff_sex() {
        return staff_sex;
    }

    public void setStaff_sex(String staff_sex) {
        this.staff_sex = staff_sex;
    }

    public String getStaff_age() {
        return staff_age;
    }

    public void setStaff_age(String staff_age) {
        this.staff_age = staff_age;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getHealth_path() {
        return health_path;
    }

    public void setHealth_path(String health_path) {
        this.health_path = health_path;
    }

    public TimeData getDue_date() {
        return due_date;
    }

    public void setDue_date(TimeData due_date) {
        this.due_date = due_date;
    }

    public String getHead_portrait_path() {
        return head_portrait_path;
    }

    public void setHead_portrait_path(String head_portrait_path) {
        this.head_portrait_path = head_portrait_path;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }
}
