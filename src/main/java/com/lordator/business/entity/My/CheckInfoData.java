/*
 * Wraps one CheckDetailData under eoHTBookInfo, held by reference and null until set.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

public class CheckInfoData extends Data {

    private CheckDetailData eoHTBookInfo;

    public CheckDetailData getEoHTBookInfo() {
        return eoHTBookInfo;
    }

    public void setEoHTBookInfo(CheckDetailData eoHTBookInfo) {
        this.eoHTBookInfo = eoHTBookInfo;
    }
}
