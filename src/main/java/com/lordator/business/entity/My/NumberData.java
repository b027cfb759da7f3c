/*
 * Bundles two independent lists, one of CompanyListData and one of FunctionListData, each null
 * until set.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

import java.util.List;

public class NumberData extends Data {

    /**
     * Both lists are stored by reference, and neither setter checks for null or touches the other
     * list, so either may be set alone.
     */
    private List<CompanyListData> eoHTCompanyUserList;
    private List<FunctionListData> eoHTFunctionList;

    public List<CompanyListData> getEoHTCompanyUserList() {
        return eoHTCompanyUserList;
    }

    public void setEoHTCompanyUserList(List<CompanyListData> eoHTCompanyUserList) {
        this.eoHTCompanyUserList = eoHTCompanyUserList;
    }

    public List<FunctionListData> getEoHTFunctionList() {
        return eoHTFunctionList;
    }

    public void setEoHTFunctionList(List<FunctionListData> eoHTFunctionList) {
        this.eoHTFunctionList = eoHTFunctionList;
    }
}
