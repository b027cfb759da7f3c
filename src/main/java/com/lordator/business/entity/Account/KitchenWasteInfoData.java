/*
 * Wraps one KitchenWasteData record in eoHTLedger; it starts null until set.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;

public class KitchenWasteInfoData extends Data {
	private KitchenWasteData eoHTLedger;

	public KitchenWasteData getEoHTLedger() {
		return eoHTLedger;
	}

	public void setEoHTLedger(KitchenWasteData eoHTLedger) {
		this.eoHTLedger = eoHTLedger;
	}
	
	
}
