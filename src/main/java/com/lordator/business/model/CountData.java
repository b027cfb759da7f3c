/*
 * Holds a single param_value string, null until set, with no parsing or checks.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class CountData extends Data {
    private String param_value;

    public String getParam_value() {
        return param_value;
    }

    public void setParam_value(String param_value) {
        this.param_value = param_value;
    }
}
