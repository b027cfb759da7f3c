/*
 * Pairs one BuyFoodPurchaseData record, held in eoHTLedger, with a list of BookPhotoData
 * attachments. Both references start null, and the setters store them as passed.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.BookPhotoData;

import java.util.List;

public class BuyFoodPurchaseInfoData extends Data {
	/**
	 * The list is kept by reference, so the caller's later changes show through.
	 */
	private List<BookPhotoData> ledgerAppendixInfoList;
	private BuyFoodPurchaseData eoHTLedger;
	
	public List<BookPhotoData> getLedgerAppendixInfoList() {
		return ledgerAppendixInfoList;
	}
	public void setLedgerAppendixInfoList(List<BookPhotoData> ledgerAppendixInfoList) {
		this.ledgerAppendixInfoList = ledgerAppendixInfoList;
	}
	public BuyFoodPurchaseData getEoHTLedger() {
		return eoHTLedger;
	}
	public void setEoHTLedger(BuyFoodPurchaseData eoHTLedger) {
		this.eoHTLedger = eoHTLedger;
	}
	
	
}
