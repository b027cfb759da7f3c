/*
 * Pairs one FoodPurchaseData record, held in eoHTLedger, with its BookPhotoData attachment list.
 * Both start null until set.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.BookPhotoData;

import java.util.List;

public class FoodPurchaseInfoData extends Data {
	/**
	 * The list is kept by reference, so the caller's later edits show through.
	 */
	private List<BookPhotoData> ledgerAppendixInfoList;
	private FoodPurchaseData eoHTLedger;
	
	public List<BookPhotoData> getLedgerAppendixInfoList() {
		return ledgerAppendixInfoList;
	}
	public void setLedgerAppendixInfoList(List<BookPhotoData> ledgerAppendixInfoList) {
		this.ledgerAppendixInfoList = ledgerAppendixInfoList;
	}
	public FoodPurchaseData getEoHTLedger() {
		return eoHTLedger;
	}
	public void setEoHTLedger(FoodPurchaseData eoHTLedger) {
		this.eoHTLedger = eoHTLedger;
	}
	
}
