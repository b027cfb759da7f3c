/*
 * Wraps a single MyPersonData under the eoHTCompanyInfo property; the field stays null until the
 * setter is called.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

public class MyPersonInfo extends Data {

    private MyPersonData eoHTCompanyInfo;

    public MyPersonData getEoHTCompanyInfo() {
        return eoHTCompanyInfo;
    }

    public void setEoHTCompanyInfo(MyPersonData eoHTCompanyInfo) {
        this.eoHTCompanyInfo = eoHTCompanyInfo;
    }
}
