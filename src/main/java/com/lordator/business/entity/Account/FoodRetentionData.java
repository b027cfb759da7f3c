/*
 * Holds one food sample record: a TimeData date and String fields for the meal, diner count, food,
 * quantity and sample. Each has a plain getter and setter, with no checks.
 */
package com.lordator.business.entity.Account;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

public class FoodRetentionData extends Data {
	private TimeData date;
	private String meal_time;
	/**
	 * Kept as text, so a non-numeric count is not rejected here.
	 */
	private String diners_number;
	private String food_name;
	private String number;
	private String reserve_sample;
	
	
	public TimeData getDate() {
		return date;
	}
	public void setDate(TimeData date) {
		this.date = date;
	}
	public String getMeal_time() {
		return meal_time;
	}
	public void setMeal_time(String meal_time) {
		this.meal_time = meal_time;
	}
	public String getDiners_number() {
		return diners_number;
	}
	public void setDiners_number(String diners_number) {
		this.diners_number = diners_number;
	}
	public String getFood_name() {
		return food_name;
	}
	public void setFood_name(String food_name) {
		this.food_name = food_name;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getReserve_sample() {
		return reserve_sample;
	}
	public void setReserve_sample(String reserve_sample) {
		this.reserve_sample = reserve_sample;
	}
	
	
}
