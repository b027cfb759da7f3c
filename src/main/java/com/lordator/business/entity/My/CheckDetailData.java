/*
 * Holds the full detail of one inspection sheet: the company inspected, the inspector, counts of
 * failed items, risk and score text, the correction deadline and the signature images. It also
 * declares Serializable, so every field type must itself be serializable for an instance to be
 * written out whole. The String, Integer and Boolean fields meet this by language rule. Whether
 * TimeData does is not settled here. The accessors only store and return values, with no checks.
 */
package com.lordator.business.entity.My;

import com.lordator.business.entity.Data;
import com.lordator.business.model.TimeData;

import java.io.Serializable;

/**
 * 我的-检查单详细信息接口
 */
public class CheckDetailData extends Data implements Serializable {
	/**
	 * CheckListData holds its own book_id next to a nested CheckDetailData, and no code ties the
	 * two values together.
	 */
	private String book_id;//	检查单ID	String
	private String comp_id;// 单位ID	String	人员直属单位
	private String comp_name;// 单位名称	String	人员信息显示
	private String comp_contact;// 企业营业执照信息name	String	人员信息显示
	private String comp_address;// 企业营业地址	String	人员信息显示
	private String phone_number;// 联系电话	String	手机号码
	/**
	 * Kept as text; the 18-character format noted here is not checked by the setter.
	 */
	private String certificate_sn;//	统一社会信用代码	String	18位数字和字母组成
	private TimeData check_date;//	受检日期   Date
	private String staff_id;//	检查人员id	String
	private String staff_name;//	检查人员name	String
	private String staff_certificate_name;//	检查人员隶属机构	String
	private String staff_certificate_sn;//	检查人员证件编号	String
	/**
	 * An Integer wrapper, so it is null when unset; unboxing it into an int, for example in
	 * arithmetic, throws NullPointerException.
	 */
	private Integer check_times;//	检查次数	Integer
	/**
	 * Kept alongside import_nums_str with no code linking the two, so setting one does not update
	 * the other; callers must keep them in step.
	 */
	private Integer import_nums;// 不合格项目数(进口)	Integer
	private String import_nums_str;//不合格项目数(进口)	String
	/**
	 * Paired with normal_nums_str in the same way as the import counts; the two fields are
	 * independent.
	 */
	private Integer normal_nums;//	不合格项目数(普通)  Integer
	private String normal_nums_str;//	不合格项目数(普通)  String
	/**
	 * Stored as a single string; no method here splits the combined levels into parts.
	 */
	private String risk_level;//	风险等级	String	（比如：C（B））（风险等级字符串）
	/**
	 * Nullable: null means unset rather than zero days, so callers should not unbox it blindly.
	 */
	private Integer rectify_days;//	整改时间 Integer
	/**
	 * The Boolean wrapper has three states: true, false, and null when never set. Using it
	 * directly in an if condition unboxes it and throws NullPointerException on null.
	 */
	private Boolean send_notice;//	是否下达整改通知书 Boolean
	private String industry_name;// 该企业所属行业
	/**
	 * A composite display string; no method here builds or splits it.
	 */
	private String score_level;//层层嵌套（模块名称,“—”,  企业评分及等信息级字符串）
	private String daysCk_level_str;// （XX（A）(检查结果字符串)）
	private String check_result;// 结果		(检查结果)

	private String check_desc;// 建议
	private String comp_explain;// 企业说明
	/**
	 * The signature fields are plain strings; nothing here loads or checks the image they refer
	 * to.
	 */
	private String comp_sign_pic;// 签字图片
	private String enforcer_sign_pic;// 检查人员签字图片
	private String enforcer_with_sign_pic;// 检查人员与被检查方签名图片

	public String getBook_id() {
		return book_id;
	}

	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}

	public String getComp_id() {
		return comp_id;
	}

	public void setComp_id(String comp_id) {
		this.comp_id = comp_id;
	}

	public String getComp_name() {
		return comp_name;
	}

	public void setComp_name(String comp_name) {
		this.comp_name = comp_name;
	}

	public String getComp_contact() {
		return comp_contact;
	}

	public void setComp_contact(String comp_contact) {
		this.comp_contact = comp_contact;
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

	public String getCertificate_sn() {
		return certificate_sn;
	}

	public void setCertificate_sn(String certificate_sn) {
		this.certificate_sn = certificate_sn;
	}

	public TimeData getCheck_date() {
		return check_date;
	}

	public void setCheck_date(TimeData check_date) {
		this.check_date = check_date;
	}

	public String getStaff_id() {
		return staff_id;
	}

	public void setStaff_id(String staff_id) {
		this.staff_id = staff_id;
	}

	public String getStaff_name() {
		return staff_name;
	}

	public void setStaff_name(String staff_name) {
		this.staff_name = staff_name;
	}

	public String getStaff_certificate_name() {
		return staff_certificate_name;
	}

	public void setStaff_certificate_name(String staff_certificate_name) {
		this.staff_certificate_name = staff_certificate_name;
	}

	public String getIndustry_name() {
		return industry_name;
	}

	public void setIndustry_name(String industry_name) {
		this.industry_name = industry_name;
	}

	public String getStaff_certificate_sn() {
		return staff_certificate_sn;
	}

	public void setStaff_certificate_sn(String staff_certificate_sn) {
		this.staff_certificate_sn = staff_certificate_sn;
	}

	public Integer getCheck_times() {
		return check_times;
	}

	public void setCheck_times(Integer check_times) {
		this.check_times = check_times;
	}

	public Integer getImport_nums() {
		return import_nums;
	}

	public void setImport_nums(Integer import_nums) {
		this.import_nums = import_nums;
	}

	public String getImport_nums_str() {
		return import_nums_str;
	}

	public void setImport_nums_str(String import_nums_str) {
		this.import_nums_str = import_nums_str;
	}

	public Integer getNormal_nums() {
		return normal_nums;
	}

	public void setNormal_nums(Integer normal_nums) {
		this.normal_nums = normal_nums;
	}

	public String getNormal_nums_str() {
		return normal_nums_str;
	}

	public void setNormal_nums_str(String normal_nums_str) {
		this.normal_nums_str = normal_nums_str;
	}

	public String getRisk_level() {
		return risk_level;
	}

	public void setRisk_level(String risk_level) {
		this.risk_level = risk_level;
	}

	public String getScore_level() {
		return score_level;
	}

	public void setScore_level(String score_level) {
		this.score_level = score_level;
	}

	public String getDaysCk_level_str() {
		return daysCk_level_str;
	}

	public void setDaysCk_level_str(String daysCk_level_str) {
		this.daysCk_level_str = daysCk_level_str;
	}

	public String getCheck_result() {
		return check_result;
	}

	public void setCheck_result(String check_result) {
		this.check_result = check_result;
	}

	public Integer getRectify_days() {
		return rectify_days;
	}

	public void setRectify_days(Integer rectify_days) {
		this.rectify_days = rectify_days;
	}

	public Boolean getSend_notice() {
		return send_notice;
	}

	public void setSend_notice(Boolean send_notice) {
		this.send_notice = send_notice;
	}

	public String getCheck_desc() {
		return check_desc;
	}

	public void setCheck_desc(String check_desc) {
		this.check_desc = check_desc;
	}

	public String getComp_explain() {
		return comp_explain;
	}

	public void setComp_explain(String comp_explain) {
		this.comp_explain = comp_explain;
	}

	public String getComp_sign_pic() {
		return comp_sign_pic;
	}

	public void setComp_sign_pic(String comp_sign_pic) {
		this.comp_sign_pic = comp_sign_pic;
	}

	public String getEnforcer_sign_pic() {
		return enforcer_sign_pic;
	}

	public void setEnforcer_sign_pic(String enforcer_sign_pic) {
		this.enforcer_sign_pic = enforcer_sign_pic;
	}

	public String getEnforcer_with_sign_pic() {
		return enforcer_with_sign_pic;
	}

	public void setEnforcer_with_sign_pic(String enforcer_with_sign_pic) {
		this.enforcer_with_sign_pic = enforcer_with_sign_pic;
	}
}
