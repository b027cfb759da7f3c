/*
 * Wraps one CleanAndDisinfectionInforData under eoHTLedger, the same wrapper shape
 * MorningCheckRecordData uses for its own record type.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class CleanAndDisinfectionData extends Data {


    private CleanAndDisinfectionInforData eoHTLedger;

    public CleanAndDisinfectionInforData getEoHTLedger() {
        return eoHTLedger;
    }

    public void setEoHTLedger(CleanAndDisinfectionInforData eoHTLedger) {
        this.eoHTLedger = eoHTLedger;
    }
}
