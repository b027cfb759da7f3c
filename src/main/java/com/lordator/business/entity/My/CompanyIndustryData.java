/*
 * Carries a list of ParamTypeData entries under eoHTCompanyIndustryList; the list is stored and
 * returned as the same reference and is null until set.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

import java.util.List;

/**
 * 专业化监管列表
 */
public class CompanyIndustryData extends Data {

    private List<ParamTypeData> eoHTCompanyIndustryList;

    public List<ParamTypeData> getEoHTCompanyIndustryList() {
        return eoHTCompanyIndustryList;
    }

    public void setEoHTCompanyIndustryList(List<ParamTypeData> eoHTCompanyIndustryList) {
        this.eoHTCompanyIndustryList = eoHTCompanyIndustryList;
    }
}
