package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

/**
 * One jurisdiction area of the company.
 */
public class AreaInfoData extends Data {
    private String param_key;
    private String param_value;

    public String getParam_key() {
        return param_key;
    }

    public void setParam_key(String param_key) {
        this.param_key = param_key;
    }

    public String getParam_value() {
        return param_value;
    }

    public void setParam_value(String param_value) {
        this.param_value = param_value;
    }
}
