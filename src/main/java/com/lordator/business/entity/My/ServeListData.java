/*
 * Groups a list of ServeInforData, a list of ServeData and a string success flag; each member is
 * independent and null until set.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

import java.util.List;

public class ServeListData extends Data {

    private List<ServeInforData> enforcementList;
    private List<ServeData> eoHTBusinessServiceInfoList;
    /**
     * The success flag is a string, not a boolean, so callers must compare its text and treat null
     * as its own case.
     */
    private String successFlag;

    public List<ServeInforData> getEnforcementList() {
        return enforcementList;
    }

    public void setEnforcementList(List<ServeInforData> enforcementList) {
        this.enforcementList = enforcementList;
    }

    public List<ServeData> getEoHTBusinessServiceInfoList() {
        return eoHTBusinessServiceInfoList;
    }

    public void setEoHTBusinessServiceInfoList(List<ServeData> eoHTBusinessServiceInfoList) {
        this.eoHTBusinessServiceInfoList = eoHTBusinessServiceInfoList;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }
}
