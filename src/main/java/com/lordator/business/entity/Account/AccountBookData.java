/*
 * Holds one ledger type as the server sends it: a key and a display name, read and written through
 * plain getters and setters that check neither value.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;

/**
 * One ledger type: its key ("1" to "12") and its name.
 */
public class AccountBookData extends Data {
    private String param_key;
    private String param_name;

    public String getParam_key() {
        return param_key;
    }

    public void setParam_key(String param_key) {
        this.param_key = param_key;
    }

    public String getParam_name() {
        return param_name;
    }

    public void setParam_name(String param_name) {
        this.param_name = param_name;
    }
}
