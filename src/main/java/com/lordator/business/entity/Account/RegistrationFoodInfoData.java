/*
 * Wraps a single RegistrationFoodData under eoHTLedger, held by reference and null until set.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;

public class RegistrationFoodInfoData extends Data {
    private RegistrationFoodData eoHTLedger;

    public RegistrationFoodData getEoHTLedger() {
        return eoHTLedger;
    }

    public void setEoHTLedger(RegistrationFoodData eoHTLedger) {
        this.eoHTLedger = eoHTLedger;
    }
}
