/*
 * Adds a province and an image path URL to Data as plain Strings, each with an unchecked getter
 * and setter.
 */
package com.lordator.business.entity;

public class AccountData extends Data{

	private static final long serialVersionUID = 1L;
	private String addressProvince;
	private String imgPathUrl;
	
	public String getAddressProvince() {
		return addressProvince;
	}
	public void setAddressProvince(String addressProvince) {
		this.addressProvince = addressProvince;
	}
	public String getImgPathUrl() {
		return imgPathUrl;
	}
	public void setImgPathUrl(String imgPathUrl) {
		this.imgPathUrl = imgPathUrl;
	}

}
