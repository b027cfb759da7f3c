package com.lordator.business.model;

import com.lordator.business.entity.Data;

/**
 * The id of a verification code that was sent.
 */
public class CodeInfoData extends Data {
    private String code_id;

    public String getCode_id() {
        return code_id;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }
}
