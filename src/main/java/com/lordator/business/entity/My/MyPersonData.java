/*
 * Holds the profile of a company account: name, address, phone, images, industry id, owner,
 * supervising staff, audit status and a list of jurisdiction areas. It declares Serializable, so
 * the AreaInfoData elements in its list must also be serializable for a whole instance to be
 * serialized. The accessors store and return values unchanged, with no checks.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 我的-个人信息接口
 */
public class MyPersonData extends Data implements Serializable {

	private String comp_name;//: 企业名称
	private String comp_address;//: 企业地址
	private String phone_number;//: 电话
	private String head_portrait_path;//: 企业头像
	/**
	 * A single area name string, separate from the area list held in eoHTEnterpriseJurisdicList.
	 */
	private String area_name;
	private String industry_id;// 行业id
	private String owner;//: 负责人
	private String img_path;//: 负责人图片
	private String enforce_name;//: 监管人员
	/**
	 * The status codes are text, and only 1 and 2 are listed; the setter accepts any other value,
	 * or null.
	 */
	private String audit_status;//: 状态：1注册未填写 2注册审核中
	/**
	 * The list is kept by reference and is null until set, so check it before iterating.
	 */
	private List<AreaInfoData> eoHTEnterpriseJurisdicList;

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getEnforce_name() {
		return enforce_name;
	}

	public void setEnforce_name(String enforce_name) {
		this.enforce_name = enforce_name;
	}

	public List<AreaInfoData> getEoHTEnterpriseJurisdicList() {
		return eoHTEnterpriseJurisdicList;
	}

	public void setEoHTEnterpriseJurisdicList(List<AreaInfoData> eoHTEnterpriseJurisdicList) {
		this.eoHTEnterpriseJurisdicList = eoHTEnterpriseJurisdicList;
	}

	public String getAudit_status() {
		return audit_status;
	}

	public void setAudit_status(String audit_status) {
		this.audit_status = audit_status;
	}

	public String getComp_name() {
		return comp_name;
	}
	public void setComp_name(String comp_name) {
		this.comp_name = comp_name;
	}
	public String getComp_address() {
		return comp_address;
	}
	public void setComp_address(String comp_address) {
		this.comp_address = comp_address;
	}
	public String getPhone_number() {
		return phone_number;
	}
	public void setPhone_number(String phone_number) {
		this.phone_number = phone_number;
	}
	public String getHead_portrait_path() {
		return head_portrait_path;
	}
	public void setHead_portrait_path(String head_portrait_path) {
		this.head_portrait_path = head_portrait_path;
	}
	public String getIndustry_id() {
		return industry_id;
	}
	public void setIndustry_id(String industry_id) {
		this.industry_id = industry_id;
	}
	public String getArea_name() {
		return area_name;
	}

	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}

	public String getImg_path() {
		return img_path;
	}

	public void setImg_path(String img_path) {
		this.img_path = img_path;
	}
}
