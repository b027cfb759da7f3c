/*
 * Holds a list of MyStaffData records; the setter stores the caller's list itself, not a copy, so
 * later edits to it show through the getter.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

import java.util.List;

public class MyStaffListData extends Data {
    private List<MyStaffData> eoHTStaffInfoList;

    public List<MyStaffData> getEoHTStaffInfoList() {
        return eoHTStaffInfoList;
    }

    public void setEoHTStaffInfoList(List<MyStaffData> eoHTStaffInfoList) {
        this.eoHTStaffInfoList = eoHTStaffInfoList;
    }
}
