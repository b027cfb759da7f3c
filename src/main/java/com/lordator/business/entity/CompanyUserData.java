package com.lordator.business.entity;

/**
 * Holds a single String function_id with a plain getter and setter.
 */
public class CompanyUserData extends Data {
	private String function_id;

	public String getFunction_id() {
		return function_id;
	}

	public void setFunction_id(String function_id) {
		this.function_id = function_id;
	}

}
