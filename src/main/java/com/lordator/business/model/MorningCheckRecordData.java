/*
 * Wraps one MorningCheckRecordInforData under eoHTLedger, mirroring the wrapper of the same field
 * name in CleanAndDisinfectionData.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class MorningCheckRecordData extends Data {

    private MorningCheckRecordInforData eoHTLedger;

    public MorningCheckRecordInforData getEoHTLedger() {
        return eoHTLedger;
    }

    public void setEoHTLedger(MorningCheckRecordInforData eoHTLedger) {
        this.eoHTLedger = eoHTLedger;
    }
}
