/*
 * Holder whose only field, eoHTLedger, carries one SchoolCenterTemperatureInforData record; the
 * field name also serves as its JSON key.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class SchoolCenterTemperatureData extends Data {
    private SchoolCenterTemperatureInforData eoHTLedger;

    public SchoolCenterTemperatureInforData getEoHTLedger() {
        return eoHTLedger;
    }

    public void setEoHTLedger(SchoolCenterTemperatureInforData eoHTLedger) {
        this.eoHTLedger = eoHTLedger;
    }
}
