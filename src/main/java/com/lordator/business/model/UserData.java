/*
 * Carries one company user account as set from JSON: identity and login fields, contact details,
 * creation and update audit columns, status flags, a token, a bound video id, a supervision start
 * date and a list of CompanyUserData group-power entries. Almost every value, dates and counters
 * included, is a String. Only video_id and pauseTimes are ints and start_day is a TimeData, so
 * those three behave differently when a value is missing.
 */
package com.lordator.business.model;

import com.lordator.business.entity.CompanyUserData;
import com.lordator.business.entity.Data;

import java.util.List;

public class UserData extends Data {
    private String comp_id;
    private String head_portrait_path;
    private String comp_login_id;//用户登录名
    private String user_no;
    private String staff_id;
    private String address;
    private String company_user_name;
    private String phone_number; //电话号码
    private String email;
    private String remark;
    /**
     * delete_flag, update_flag and status_flag are strings, so checks must compare their text. A
     * flag that was never set is null, not false.
     */
    private String delete_flag;
    /**
     * Audit dates are raw strings, unlike start_day. No parsing or time zone handling happens
     * here.
     */
    private String create_date;
    private String create_user_id;
    /**
     * prev_version_no and now_version_no are independent strings, and nothing here compares or
     * advances them.
     */
    private String prev_version_no;
    private String now_version_no;
    private String update_date;
    private String update_user_id;
    private String update_flag;
    /**
     * Holds a count but is typed as a String, so arithmetic on it needs Integer.parseInt and a
     * guard for null or non-numeric text.
     */
    private String update_count;
    private String status_flag;
    private String registration_date;
    /**
     * user_pwd and password are two unrelated fields. Setting one does not change the other.
     */
    private String user_pwd;
    private String password;
    /**
     * industry_id and industry_name are stored independently, and nothing keeps the name in step
     * with the id.
     */
    private String industry_id;
    private String industry_name;
    private String operating_status;
    private String system_path;
    /**
     * status, status_flag and operating_status are three separate fields. This class derives none
     * of them from another.
     */
    private String status;
    /**
     * This is a String, so an admin check must compare its text. A missing flag is null.
     */
    private String admin_flag; //是不是监管
    /**
     * The token is only held here; this class neither refreshes nor checks it.
     */
    private String token;
    /**
     * As a primitive int this reads 0 when never set, so 0 cannot be told apart from having no
     * binding.
     */
    private int video_id; //绑定的监控id
    /**
     * Also a primitive int defaulting to 0, but unlike update_count it can be used in arithmetic
     * directly.
     */
    private int pauseTimes;//停水次数
    /**
     * The only date here that is held as TimeData rather than text. It is null unless set.
     */
    private TimeData start_day ; //监管起始日期
    /**
     * Stays null rather than empty unless it is set, so check it before iterating.
     */
    private List<CompanyUserData> eoHTGroupPowerList;

    /**
     * Accessor names follow the snake_case field names, so each getter and setter pair maps to the
     * JSON key of the same spelling.
     */
    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public TimeData getStart_day() {
        return start_day;
    }

    public void setStart_day(TimeData start_day) {
        this.start_day = start_day;
    }

    public int getPauseTimes() {
        return pauseTimes;
    }

    public void setPauseTimes(int pauseTimes) {
        this.pauseTimes = pauseTimes;
    }

    public List<CompanyUserData> getEoHTGroupPowerList() {
        return eoHTGroupPowerList;
    }

    public void setEoHTGroupPowerList(List<CompanyUserData> eoHTGroupPowerList) {
        this.eoHTGroupPowerList = eoHTGroupPowerList;
    }

    public String getAdmin_flag() {
        return admin_flag;
    }

    public void setAdmin_flag(String admin_flag) {
        this.admin_flag = admin_flag;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public String getOperating_status() {
        return operating_status;
    }

    public void setOperating_status(String operating_status) {
        this.operating_status = operating_status;
    }

    public String getSystem_path() {
        return system_path;
    }

    public void setSystem_path(String system_path) {
        this.system_path = system_path;
    }

    public String getUser_pwd() {
        return user_pwd;
    }

    public void setUser_pwd(String user_pwd) {
        this.user_pwd = user_pwd;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getComp_login_id() {
        return comp_login_id;
    }

    public void setComp_login_id(String comp_login_id) {
        this.comp_login_id = comp_login_id;
    }

    public String getCompany_user_name() {
        return company_user_name;
    }

    public void setCompany_user_name(String company_user_name) {
        this.company_user_name = company_user_name;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getDelete_flag() {
        return delete_flag;
    }

    public void setDelete_flag(String delete_flag) {
        this.delete_flag = delete_flag;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHead_portrait_path() {
        return head_portrait_path;
    }

    public void setHead_portrait_path(String head_portrait_path) {
        this.head_portrait_path = head_portrait_path;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getNow_version_no() {
        return now_version_no;
    }

    public void setNow_version_no(String now_version_no) {
        this.now_version_no = now_version_no;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPrev_version_no() {
        return prev_version_no;
    }

    public void setPrev_version_no(String prev_version_no) {
        this.prev_version_no = prev_version_no;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_flag() {
        return status_flag;
    }

    public void setStatus_flag(String status_flag) {
        this.status_flag = status_flag;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUpdate_count() {
        return update_count;
    }

    public void setUpdate_count(String update_count) {
        this.update_count = update_count;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_flag() {
        return update_flag;
    }

    public void setUpdate_flag(String update_flag) {
        this.update_flag = update_flag;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }
}
