/*
 * Wraps one MilkPurchaseData entry under eoHTLedger together with a list of BookPhotoData
 * attachments. Both are stored and returned as the same references with no copying, so changes
 * made to the returned list show through this object.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.BookPhotoData;

import java.util.List;

public class MilkPurchaseInfoData extends Data {
    private MilkPurchaseData eoHTLedger;
    private List<BookPhotoData> ledgerAppendixInfoList;

    public List<BookPhotoData> getLedgerAppendixInfoList() {
        return ledgerAppendixInfoList;
    }

    public void setLedgerAppendixInfoList(List<BookPhotoData> ledgerAppendixInfoList) {
        this.ledgerAppendixInfoList = ledgerAppendixInfoList;
    }

    public MilkPurchaseData getEoHTLedger() {
        return eoHTLedger;
    }

    public void setEoHTLedger(MilkPurchaseData eoHTLedger) {
        this.eoHTLedger = eoHTLedger;
    }
}
