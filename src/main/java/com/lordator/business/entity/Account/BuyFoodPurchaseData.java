/*
 * Holds one purchase record as plain fields, each with a getter and a setter that store the value
 * as given, with no check or conversion. Only the purchase and maturity dates are TimeData.
 * Quantity, manufacture date, guarantee period and remind days are Strings, so nothing here parses
 * them or bounds their range. As a Data subclass, it is a LitePal DataSupport model and
 * Serializable.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

public class BuyFoodPurchaseData extends Data {
	private TimeData purchase_date;
	private String food_name;
	private String specifications;
	/**
	 * Kept as text, so no numeric range or unit is enforced.
	 */
	private String number;
	private String supplier;
	private String supplier_phone;
	private String date_of_manufacture;
	private String quality_guarantee_period;
	private String acceptance_person;
	/**
	 * remind and remind_day are independent Strings. The class ties neither to the other or to
	 * maturity_date.
	 */
	private String remind;
	private String remind_day;
	/**
	 * Like every field here, this is null until its setter is called.
	 */
	private TimeData maturity_date;
	
	
	public TimeData getPurchase_date() {
		return purchase_date;
	}
	public void setPurchase_date(TimeData purchase_date) {
		this.purchase_date = purchase_date;
	}
	public String getFood_name() {
		return food_name;
	}
	public void setFood_name(String food_name) {
		this.food_name = food_name;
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
	public String getDate_of_manufacture() {
		return date_of_manufacture;
	}
	public void setDate_of_manufacture(String date_of_manufacture) {
		this.date_of_manufacture = date_of_manufacture;
	}
	public String getQuality_guarantee_period() {
		return quality_guarantee_period;
	}
	public void setQuality_guarantee_period(String quality_guarantee_period) {
		this.quality_guarantee_period = quality_guarantee_period;
	}
	public String getAcceptance_person() {
		return acceptance_person;
	}
	public void setAcceptance_person(String acceptance_person) {
		this.acceptance_person = acceptance_person;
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
