/*
 * Holds one kitchen waste disposal record: a TimeData disposal time and String fields for
 * quantity, receiving unit, purpose, contact, phone, consignee and waste type. Each has a getter
 * and setter that store the value unchecked, and all start null.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

public class KitchenWasteData extends Data {
	private TimeData disposal_time;
	/**
	 * Kept as text, so no numeric range or unit is enforced.
	 */
	private String number;
	private String acquisition_unit;
	private String purpose;
	private String contacts;
	private String telephone_number;
	private String consignee;
	private String waste_type;
	
	public String getWaste_type() {
		return waste_type;
	}
	public void setWaste_type(String waste_type) {
		this.waste_type = waste_type;
	}
	public TimeData getDisposal_time() {
		return disposal_time;
	}
	public void setDisposal_time(TimeData disposal_time) {
		this.disposal_time = disposal_time;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getAcquisition_unit() {
		return acquisition_unit;
	}
	public void setAcquisition_unit(String acquisition_unit) {
		this.acquisition_unit = acquisition_unit;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	public String getContacts() {
		return contacts;
	}
	public void setContacts(String contacts) {
		this.contacts = contacts;
	}
	public String getTelephone_number() {
		return telephone_number;
	}
	public void setTelephone_number(String telephone_number) {
		this.telephone_number = telephone_number;
	}
	public String getConsignee() {
		return consignee;
	}
	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}
	
	
}
