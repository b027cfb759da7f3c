/*
 * Holds one food purchase record as plain fields, each with a getter and a setter that store the
 * value unchanged and unchecked. The purchase, shelf-life and maturity dates are TimeData.
 * Quantity, batch, delivery details and remind days are Strings, so any format is accepted. It
 * inherits LitePal DataSupport and Serializable from Data.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

public class FoodPurchaseData extends Data {
	private TimeData purchase_date;
	private String food_name;
	private String specifications;
	private String number;
	private String batch_number;
	private TimeData shelf_life_date;
	private String supplier;
	/**
	 * The supplier phone and the delivery phone are separate fields, and neither is validated.
	 */
	private String supplier_phone;
	private String delivery_number;
	/**
	 * remind_day and remind are independent Strings, and nothing ties them to maturity_date.
	 */
	private String remind_day;
	/**
	 * Stored apart from shelf_life_date; the class compares neither date.
	 */
	private TimeData maturity_date;
	private String remind;
	private String delivery_phone;
	
	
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
	public String getBatch_number() {
		return batch_number;
	}
	public void setBatch_number(String batch_number) {
		this.batch_number = batch_number;
	}
	public TimeData getShelf_life_date() {
		return shelf_life_date;
	}
	public void setShelf_life_date(TimeData shelf_life_date) {
		this.shelf_life_date = shelf_life_date;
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
	public String getDelivery_number() {
		return delivery_number;
	}
	public void setDelivery_number(String delivery_number) {
		this.delivery_number = delivery_number;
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
	public String getRemind() {
		return remind;
	}
	public void setRemind(String remind) {
		this.remind = remind;
	}
	public String getDelivery_phone() {
		return delivery_phone;
	}
	public void setDelivery_phone(String delivery_phone) {
		this.delivery_phone = delivery_phone;
	}
	

	
}
