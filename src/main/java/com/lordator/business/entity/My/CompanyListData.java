/*
 * Holds a list of CompanyUserData entries under eoHTGroupPowerList, together with three
 * identifying strings for the supervising staff and the company login. The list is kept by
 * reference, so whoever passes it to the setter shares it with anyone who calls the getter.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.CompanyUserData;
import com.lordator.business.entity.Data;

import java.util.List;

/**
 * 企业列表接口
 */
public class CompanyListData extends Data {
    /**
     * Null, not empty, until set, so check it before iterating.
     */
    private List<CompanyUserData> eoHTGroupPowerList;
    private String company_user_name; //监管人员名称	String
    private String staff_id;//监管人员ID	String
    private String comp_login_id;//	企业登陆ID	String

    public List<CompanyUserData> getEoHTGroupPowerList() {
        return eoHTGroupPowerList;
    }

    public void setEoHTGroupPowerList(List<CompanyUserData> eoHTGroupPowerList) {
        this.eoHTGroupPowerList = eoHTGroupPowerList;
    }

    public String getCompany_user_name() {
        return company_user_name;
    }

    public void setCompany_user_name(String company_user_name) {
        this.company_user_name = company_user_name;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getComp_login_id() {
        return comp_login_id;
    }

    public void setComp_login_id(String comp_login_id) {
        this.comp_login_id = comp_login_id;
    }
}
