/*
 * Groups the ledger rows for one day: ledger_date gives the day and eoHTLedgerList holds its
 * TheBookListData entries. The list stays null unless it is set, so callers must check it before
 * iterating.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

import java.util.List;

public class TheBookData extends Data {
    private TimeData ledger_date; //日期
    private List<TheBookListData> eoHTLedgerList ;

    public List<TheBookListData> getEoHTLedgerList() {
        return eoHTLedgerList;
    }

    public void setEoHTLedgerList(List<TheBookListData> eoHTLedgerList) {
        this.eoHTLedgerList = eoHTLedgerList;
    }

    public TimeData getLedger_date() {
        return ledger_date;
    }

    public void setLedger_date(TimeData ledger_date) {
        this.ledger_date = ledger_date;
    }
}
