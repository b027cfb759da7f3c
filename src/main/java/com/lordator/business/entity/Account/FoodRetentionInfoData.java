/*
 * Wraps one FoodRetentionData record in eoHTLedger; it starts null until set.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;

public class FoodRetentionInfoData extends Data {
	private FoodRetentionData eoHTLedger;

	public FoodRetentionData getEoHTLedger() {
		return eoHTLedger;
	}

	public void setEoHTLedger(FoodRetentionData eoHTLedger) {
		this.eoHTLedger = eoHTLedger;
	}
	
}
