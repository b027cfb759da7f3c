/*
 * Carries a list of OrderInfoData under eoHTSupplierInfoList; the list is stored and returned as
 * the same reference and is null until set.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;

import java.util.List;

public class OrderListData extends Data {

    private List<OrderInfoData> eoHTSupplierInfoList;

    public List<OrderInfoData> getEoHTSupplierInfoList() {
        return eoHTSupplierInfoList;
    }

    public void setEoHTSupplierInfoList(List<OrderInfoData> eoHTSupplierInfoList) {
        this.eoHTSupplierInfoList = eoHTSupplierInfoList;
    }
}
