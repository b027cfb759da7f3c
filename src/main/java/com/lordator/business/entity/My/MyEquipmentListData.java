/*
 * Carries a list of MyEquipmentInfoData under eoHTSafetyEquipmentInfoList. The field is
 * package-private rather than private, so classes in this package can read or replace it without
 * going through the accessors.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

import java.util.List;

public class MyEquipmentListData  extends Data{
    List<MyEquipmentInfoData> eoHTSafetyEquipmentInfoList;

    public List<MyEquipmentInfoData> getEoHTSafetyEquipmentInfoList() {
        return eoHTSafetyEquipmentInfoList;
    }

    public void setEoHTSafetyEquipmentInfoList(List<MyEquipmentInfoData> eoHTSafetyEquipmentInfoList) {
        this.eoHTSafetyEquipmentInfoList = eoHTSafetyEquipmentInfoList;
    }
}
