/*
 * Wraps one SchoolRefrigeratorData under eoHTLedger; the entry is kept by reference and reads as
 * null until set.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;

public class SchoolRefrigeratorInfoData extends Data {
    private SchoolRefrigeratorData eoHTLedger;

    public SchoolRefrigeratorData getEoHTLedger() {
        return eoHTLedger;
    }

    public void setEoHTLedger(SchoolRefrigeratorData eoHTLedger) {
        this.eoHTLedger = eoHTLedger;
    }
}
