/*
 * Holder whose single eoHTLedger field carries one SchoolUltravioletInforData record, under the
 * JSON key of the same name.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class SchoolUltravioletData extends Data {
    private SchoolUltravioletInforData eoHTLedger;

    public SchoolUltravioletInforData getEoHTLedger() {
        return eoHTLedger;
    }

    public void setEoHTLedger(SchoolUltravioletInforData eoHTLedger) {
        this.eoHTLedger = eoHTLedger;
    }
}
