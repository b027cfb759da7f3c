/*
 * Wraps one MyStaffData record under eoHTStaffInfo; the getter returns null until the setter has
 * stored one.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

public class MyStaffInfoData extends Data {
    private MyStaffData eoHTStaffInfo;

    public MyStaffData getEoHTStaffInfo() {
        return eoHTStaffInfo;
    }

    public void setEoHTStaffInfo(MyStaffData eoHTStaffInfo) {
        this.eoHTStaffInfo = eoHTStaffInfo;
    }
}
