/*
 * Holds one additive purchase record as plain fields, each with a getter and a setter that store
 * the value unchanged. The purchase, expiration and maturity dates are TimeData. Quantity, batch,
 * use standard and remind days stay Strings, so no parsing or range check happens here. It
 * inherits LitePal DataSupport and Serializable from Data.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

public class FoodMeterialAdditivesData extends Data {
	private TimeData purchase_date;
	private String material_additive_name;
	private String specifications;
	/**
	 * Kept as text, so no numeric range is enforced.
	 */
	private String number;
	private String batch_number;
	private TimeData expiration_date;
	private String supplier;
	private String supplier_phone;
	private String additive_use_standard;
	/**
	 * remind and remind_day are separate Strings that this class never ties together.
	 */
	private String remind;
	private String remind_day;
	/**
	 * Kept apart from expiration_date; nothing here compares the two dates.
	 */
	private TimeData maturity_date;
	
	
	public TimeData getPurchase_date() {
		return purchase_date;
	}
	public void setPurchase_date(TimeData purchase_date) {
		this.purchase_date = purchase_date;
	}
	public String getMaterial_additive_name() {
		return material_additive_name;
	}
	public void setMaterial_additive_name(String material_additive_name) {
		this.material_additive_name = material_additive_name;
	}
	public String getSpecifications() {
		return specifications;
	}
	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getBatch_number() {
		return batch_number;
	}
	public void setBatch_number(String batch_number) {
		this.batch_number = batch_number;
	}
	public TimeData getExpiration_date() {
		return expiration_date;
	}
	public void setExpiration_date(TimeData expiration_date) {
		this.expiration_date = expiration_date;
	}
	public String getSupplier() {
		return supplier;
	}
	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}
	public String getSupplier_phone() {
		return supplier_phone;
	}
	public void setSupplier_phone(String supplier_phone) {
		this.supplier_phone = supplier_phone;
	}
	public String getAdditive_use_standard() {
		return additive_use_standard;
	}
	public void setAdditive_use_standard(String additive_use_standard) {
		this.additive_use_standard = additive_use_standard;
	}
	public String getRemind() {
		return remind;
	}
	public void setRemind(String remind) {
		this.remind = remind;
	}
	public String getRemind_day() {
		return remind_day;
	}
	public void setRemind_day(String remind_day) {
		this.remind_day = remind_day;
	}
	public TimeData getMaturity_date() {
		return maturity_date;
	}
	public void setMaturity_date(TimeData maturity_date) {
		this.maturity_date = maturity_date;
	}
	

	
}
