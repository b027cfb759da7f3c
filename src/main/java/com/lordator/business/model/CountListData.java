/*
 * Wraps one CountData in the capitalised EOHTParameter field, whose getter and setter keep that
 * exact spelling.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class CountListData extends Data {
    private CountData EOHTParameter;

    public CountData getEOHTParameter() {
        return EOHTParameter;
    }

    public void setEOHTParameter(CountData EOHTParameter) {
        this.EOHTParameter = EOHTParameter;
    }
}
