/*
 * Wraps one CodeInfoData under eoHTValidateCode; the getter returns null until the setter is
 * called.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

public class CodeData extends Data {

    private CodeInfoData eoHTValidateCode;

    public CodeInfoData getEoHTValidateCode() {
        return eoHTValidateCode;
    }

    public void setEoHTValidateCode(CodeInfoData eoHTValidateCode) {
        this.eoHTValidateCode = eoHTValidateCode;
    }
}
