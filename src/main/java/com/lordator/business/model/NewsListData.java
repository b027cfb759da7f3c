/*
 * Acts as one container holding sixteen independent lists, each declared with its own element
 * type, so one object can carry any combination of them. Each list has its own getter/setter pair
 * and none is derived from another; any list not set stays null, so readers must null-check before
 * iterating. Setters store the caller's list by reference, and getters hand back that same list.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Account.AccountBookData;
import com.lordator.business.entity.CheckData;
import com.lordator.business.entity.Data;
import com.lordator.business.entity.My.InspectData;
import com.lordator.business.entity.My.MyIdentityData;
import com.lordator.business.entity.My.MyMonitorData;
import com.lordator.business.entity.My.NumberData;
import com.lordator.business.entity.My.SuggestiongsData;

import java.util.List;

/**
 * 消息列表
 */
public class NewsListData extends Data {

    /**
     * Element types without an import, such as NewsData, TheNoticeData, TheBookData, CountData,
     * ComplantData, ZhifaData and WeisuData, belong to this model package; the rest come from the
     * entity, entity.My and entity.Account packages.
     */
    private List<NewsData> eoHTNewsTypeInfoViewList;
    private List<TheNoticeData> eoHTNoticeTypeList;
    /**
     * Despite its name, this list holds AccountBookData elements, so go by the declared type when
     * reading it.
     */
    private List<AccountBookData> eoHTParameterTypeList;
    private List<TheBookData> eoHTLedgerViewList;
    /**
     * Two lists share the MyIdentityData element type; they are separate fields, so setting one
     * does not fill the other.
     */
    private List<MyIdentityData> eoHTCompanyDisplayInfoList;
    private List<MyIdentityData> eoHTCompanyLicenceInfoList;
    private List<MyMonitorData> eoHTMonitorInfoList;
    /**
     * countList and specificationsList both hold CountData, so each element carries only a
     * param_value string; the two fields are independent.
     */
    private List<CountData> countList;
    private List<SuggestiongsData> eoHTFeedbackInfoList;
    private List<ComplantData> eoHTComplaintManagementInfoList;
    private List<CheckData> eoHTAnnalList;
    private List<CountData> specificationsList;
    private List<InspectData> eoDisciplineInfoList;
    private List<ZhifaData> eoYHAdminInfoList;
    /**
     * This list holds NumberData objects, each of which carries its own eoHTCompanyUserList of
     * CompanyListData, so the same name appears at two nesting levels with different element
     * types.
     */
    private List<NumberData> eoHTCompanyUserList;
    private List<WeisuData> eoHTLawEnforcementInfoList;

    /**
     * Getters return the stored list itself, so adding or removing elements through the result
     * changes this object's state.
     */
    public List<CheckData> getEoHTAnnalList() {
        return eoHTAnnalList;
    }

    /**
     * Setters accept null or any list without checks and simply replace the previous reference.
     */
    public void setEoHTAnnalList(List<CheckData> eoHTAnnalList) {
        this.eoHTAnnalList = eoHTAnnalList;
    }

    public List<ZhifaData> getEoYHAdminInfoList() {
        return eoYHAdminInfoList;
    }

    public void setEoYHAdminInfoList(List<ZhifaData> eoYHAdminInfoList) {
        this.eoYHAdminInfoList = eoYHAdminInfoList;
    }

    public List<NewsData> getEoHTNewsTypeInfoViewList() {
        return eoHTNewsTypeInfoViewList;
    }

    public void setEoHTNewsTypeInfoViewList(List<NewsData> eoHTNewsTypeInfoViewList) {
        this.eoHTNewsTypeInfoViewList = eoHTNewsTypeInfoViewList;
    }

    public List<ComplantData> getEoHTComplaintManagementInfoList() {
        return eoHTComplaintManagementInfoList;
    }

    public void setEoHTComplaintManagementInfoList(List<ComplantData> eoHTComplaintManagementInfoList) {
        this.eoHTComplaintManagementInfoList = eoHTComplaintManagementInfoList;
    }

    public List<MyMonitorData> getEoHTMonitorInfoList() {
        return eoHTMonitorInfoList;
    }

    public void setEoHTMonitorInfoList(List<MyMonitorData> eoHTMonitorInfoList) {
        this.eoHTMonitorInfoList = eoHTMonitorInfoList;
    }

    public List<MyIdentityData> getEoHTCompanyDisplayInfoList() {
        return eoHTCompanyDisplayInfoList;
    }

    public void setEoHTCompanyDisplayInfoList(List<MyIdentityData> eoHTCompanyDisplayInfoList) {
        this.eoHTCompanyDisplayInfoList = eoHTCompanyDisplayInfoList;
    }

    public List<MyIdentityData> getEoHTCompanyLicenceInfoList() {
        return eoHTCompanyLicenceInfoList;
    }

    public void setEoHTCompanyLicenceInfoList(List<MyIdentityData> eoHTCompanyLicenceInfoList) {
        this.eoHTCompanyLicenceInfoList = eoHTCompanyLicenceInfoList;
    }

    public List<AccountBookData> getEoHTParameterTypeList() {
        return eoHTParameterTypeList;
    }

    public void setEoHTParameterTypeList(List<AccountBookData> eoHTParameterTypeList) {
        this.eoHTParameterTypeList = eoHTParameterTypeList;
    }

    public List<TheBookData> getEoHTLedgerViewList() {
        return eoHTLedgerViewList;
    }

    public void setEoHTLedgerViewList(List<TheBookData> eoHTLedgerViewList) {
        this.eoHTLedgerViewList = eoHTLedgerViewList;
    }

    public List<TheNoticeData> getEoHTNoticeTypeList() {
        return eoHTNoticeTypeList;
    }

    public void setEoHTNoticeTypeList(List<TheNoticeData> eoHTNoticeTypeList) {
        this.eoHTNoticeTypeList = eoHTNoticeTypeList;
    }

    public List<CountData> getCountList() {
        return countList;
    }

    public void setCountList(List<CountData> countList) {
        this.countList = countList;
    }

    public List<CountData> getSpecificationsList() {
        return specificationsList;
    }

    public void setSpecificationsList(List<CountData> specificationsList) {
        this.specificationsList = specificationsList;
    }

    public List<SuggestiongsData> getEoHTFeedbackInfoList() {
        return eoHTFeedbackInfoList;
    }

    public void setEoHTFeedbackInfoList(List<SuggestiongsData> eoHTFeedbackInfoList) {
        this.eoHTFeedbackInfoList = eoHTFeedbackInfoList;
    }

    public List<InspectData> getEoDisciplineInfoList() {
        return eoDisciplineInfoList;
    }

    public void setEoDisciplineInfoList(List<InspectData> eoDisciplineInfoList) {
        this.eoDisciplineInfoList = eoDisciplineInfoList;
    }

    public List<NumberData> getEoHTCompanyUserList() {
        return eoHTCompanyUserList;
    }

    public void setEoHTCompanyUserList(List<NumberData> eoHTCompanyUserList) {
        this.eoHTCompanyUserList = eoHTCompanyUserList;
    }

    public List<WeisuData> getEoHTLawEnforcementInfoList() {
        return eoHTLawEnforcementInfoList;
    }

    public void setEoHTLawEnforcementInfoList(List<WeisuData> eoHTLawEnforcementInfoList) {
        this.eoHTLawEnforcementInfoList = eoHTLawEnforcementInfoList;
    }
}
