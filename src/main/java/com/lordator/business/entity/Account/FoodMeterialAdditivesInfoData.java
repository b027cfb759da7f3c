/*
 * Pairs one FoodMeterialAdditivesData record, held in eoHTLedger, with its BookPhotoData
 * attachment list. Both start null, and the setters keep the passed references.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.BookPhotoData;

import java.util.List;

public class FoodMeterialAdditivesInfoData extends Data {
	/**
	 * The list is stored by reference, not copied.
	 */
	private List<BookPhotoData> ledgerAppendixInfoList;
	private FoodMeterialAdditivesData eoHTLedger;
	
	public List<BookPhotoData> getLedgerAppendixInfoList() {
		return ledgerAppendixInfoList;
	}
	public void setLedgerAppendixInfoList(List<BookPhotoData> ledgerAppendixInfoList) {
		this.ledgerAppendixInfoList = ledgerAppendixInfoList;
	}
	public FoodMeterialAdditivesData getEoHTLedger() {
		return eoHTLedger;
	}
	public void setEoHTLedger(FoodMeterialAdditivesData eoHTLedger) {
		this.eoHTLedger = eoHTLedger;
	}
	
}
