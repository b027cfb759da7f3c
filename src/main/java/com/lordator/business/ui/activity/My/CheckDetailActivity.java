/*
 * Shows one inspection record fetched from the server. The record id arrives in the launching
 * Intent as the "recordid" extra and is stored in initView. initData then posts it as bookId and
 * shows a progress bar, and the response returns through onSuccess with the action id. onSuccess
 * parses the JSON into ResultData<CheckInfoData> and, on success, fills the bound views, turning
 * the coded score level, check result and risk level into display text through two-step switches;
 * any other outcome closes the activity.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.TimeChangeUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.My.CheckDetailData;
import com.lordator.business.entity.My.CheckInfoData;
import com.lordator.business.model.ResultData;
import com.lordator.business.model.TimeData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

public class CheckDetailActivity extends BaseActivity {

	@Bind(R.id.title_tv)
	TextView titleTv;

	/**
	 * Set from the Intent in initView and sent as bookId by loadData; it is null when the
	 * "recordid" extra is absent.
	 */
	private String CheckId;
	/**
	 * Holds the record from the last successful response; it is written and read only in
	 * onSuccess.
	 */
	private CheckDetailData checkDetailData;
	@Bind(R.id.annal_detail_name)
	TextView compName;
	@Bind(R.id.annal_detail_prename)
	TextView Prename;
	@Bind(R.id.annal_detail_address)
	TextView compAddress;
	@Bind(R.id.annal_detail_phone)
	TextView phoneNumber;
	@Bind(R.id.annal_detail_license)
	TextView licenseSn;
	@Bind(R.id.annal_detail_times)
	TextView checkResultTimes;
	@Bind(R.id.annal_detail_content)
	TextView checkResultContent;
	@Bind(R.id.annal_detail_keys)
	TextView checkResultKeyItems;
	@Bind(R.id.annal_detail_general)
	TextView checkResultGeneralItems;
	@Bind(R.id.annal_detail_risk_level)
	TextView checkResultRiskLevel;
	@Bind(R.id.annal_detail_assessment)
	TextView checkResultAssessment;
	@Bind(R.id.annal_detail_daily_supervision)
	TextView checkResultDailySupervision;
	@Bind(R.id.annal_detail_this_inspection)
	TextView checkResultThisInspection;
	@Bind(R.id.annal_detail_this_inspection_change)
	LinearLayout checkDetailThisInspectionChange;
	@Bind(R.id.annal_detail_this_inspection_change_time)
	TextView checkDetailThisInspectionChangeTime;
	@Bind(R.id.annal_detail_this_inspection_notice_change)
	CheckBox checkDetailThisInspectionNoticeChange;
	@Bind(R.id.annal_detail_check_frequency)
	TextView checkResultAnnualCheckFrequency;
	@Bind(R.id.annal_detail_description)
	TextView checkResultDescription;
	@Bind(R.id.annal_detail_doubt)
	TextView checkResultDoubt;
	@Bind(R.id.annal_detail_sign_checked)
	ImageView signature;
	@Bind(R.id.annal_detail_sign_legal)
	ImageView legal;
	@Bind(R.id.annal_detail_sign_legal_withed)
	ImageView legalWithed;
	@Bind(R.id.annal_detail_date)
	TextView date;

	@Override
	protected int initLayout() {
		// The layout must contain every @Bind and @OnClick id in this class, because the binder's
		// lookups are all required.
		return R.layout.activity_check_detail;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		titleTv.setText("检查结果记录");
		Intent intent = getIntent();
		// This must happen before initData runs, because loadData reads CheckId.
		CheckId = intent.getStringExtra("recordid");
	}

	@Override
	protected void initData() {
		super.initData();
		loadData();
	}

	/**
	 * Reached through the binder's debounced listener on back_iv.
	 */
	@OnClick({ R.id.back_iv })
	void back() {
		finish();
	}

	private void loadData() {
		RequestParams params = new RequestParams();
		params.put("bookId", CheckId);
		// Action id POAT_CHECKDETAIL_ID is the only case handled in onSuccess, so change both together.
		VolleyManager.getInstance().postObject(AppContant.POST_CHECKDETAIL_URL,
				params, this, AppContant.POAT_CHECKDETAIL_ID);
		// The progress bar is shown after the request is queued and is hidden at the top of
		// onSuccess.
		showProgressBar("", false, false);
	}

	/**
	 * A blank value becomes "", so concatenated text shows nothing there instead of "null"; for
	 * example, "共" plus a null count would otherwise read "共null".
	 */
	private String getStringVal(String value) {
		String retVal = "";
		if (StringUtils.isNotBlank(value)) {
			retVal = value;
		}
		return retVal;
	}
	/**
	 * null becomes ""; otherwise the decimal text is returned, for example 3 gives "3".
	 */
	private String getStringVal(Integer inVal) {
		String retVal = "";
		if (inVal != null) {
			retVal = inVal.toString();
		}
		return retVal;
	}
	/**
	 * A missing timestamp becomes 0, and that 0 is what the formatter then receives.
	 */
	private long getLongTimeVal(TimeData inVal) {
		long retVal = 0;
		if (inVal != null) {
			retVal = inVal.getTime();
		}
		return retVal;
	}

	@Override
	public void onSuccess(String response, Map<String, String> headers,
			String url, int actionId) {
		// Base handling runs first, then the progress bar from loadData is dismissed before any
		// parsing.
		super.onSuccess(response, headers, url, actionId);
		hideProgressBar();
		// Only the check-detail action is handled here; a response for any other action id gets
		// nothing beyond the base class handling.
		switch (actionId) {
		case AppContant.POAT_CHECKDETAIL_ID:
			ResultData<CheckInfoData> resultData = JsonUtils.fromJsonGeneric(
					response, new TypeReference<ResultData<CheckInfoData>>() {
					});
			// All four checks must pass before any view is touched; a failed parse, a non-success
			// code or a missing record takes the else branch.
			if (resultData != null && resultData.getError_code().equals(AppErrorCode.SUCCESS)
					&& resultData.getResult() != null&&resultData.getResult().getEoHTBookInfo()!=null) {
				PersistentUtil.loadLoginData(mContext);
				checkDetailData = resultData.getResult().getEoHTBookInfo();
				compName.setText(getStringVal(checkDetailData.getComp_name()));
				compAddress.setText(getStringVal(checkDetailData.getComp_address()));
				phoneNumber.setText(getStringVal(checkDetailData.getPhone_number()));
				Prename.setText(checkDetailData.getComp_contact());
				licenseSn.setText(getStringVal(checkDetailData.getCertificate_sn()));
				checkResultTimes.setText(getStringVal(checkDetailData.getCheck_times()));
				// The summary sentence joins the industry name, staff name and formatted check
				// date; a missing check date reaches the formatter as 0.
				checkResultContent.setText(checkDetailData.getIndustry_name()
						+ "检查人员"
						+ checkDetailData.getStaff_name()
						+ "，根据《中华人民共和国食品安全法》及其实施条例、《食品生产经营日常监督检查管理办法》的规定，于"
						+ TimeChangeUtil.myUnixTimeToString(getLongTimeVal(checkDetailData
								.getCheck_date())) + " 对你单位进行了监督检查。本次监督检查按照表开展。");
				// The key-items line is "共", then the count, then the list of item numbers; either
				// part is empty when the server left it blank.
				checkResultKeyItems.setText("共"
						+ getStringVal(checkDetailData.getImport_nums()) + "项，项目序号分别是："
						+ getStringVal(checkDetailData.getImport_nums_str()));
				checkResultGeneralItems.setText("共"
						+ getStringVal(checkDetailData.getNormal_nums()) + "项，项目序号分别是："
						+ getStringVal(checkDetailData.getNormal_nums_str()));
				checkResultRiskLevel.setText(checkDetailData.getRisk_level());
				// The score level maps first to an index and then to a label; a code outside
				// "1"–"4" leaves i at -1, and with no default branch the assessment view keeps
				// whatever text it already had.
				String scoreLevel = getStringVal(checkDetailData.getScore_level());
				int i = -1;
				switch (scoreLevel) {
				case "1" /** 优秀 **/:
					i = 0;
					break;
				case "2" /** 良好 **/:
					i = 1;
					break;
				case "3" /** 一般 **/:
					i = 2;
					break;
				case "4" /** 整改 **/:
					i = 3;
					break;
				}
				switch (i) {
				case 0:
					checkResultAssessment.setText("优秀");
					break;
				case 1:
					checkResultAssessment.setText("良好");
					break;
				case 2:
					checkResultAssessment.setText("一般");
					break;
				case 3:
					checkResultAssessment.setText("整改");
					break;
				}
				checkResultDailySupervision.setText(getStringVal(checkDetailData.getDaysCk_level_str()));
				String checkResult = getStringVal(checkDetailData.getCheck_result());
				// i is reset to -1 so the index left over from the score mapping cannot carry into
				// this one.
				i = -1;
				switch (checkResult) {
				case "1" /** 通过 **/:
					i = 0;
					break;
				case "2" /** 书面限期整改 **/:
					i = 1;
					break;
				case "3" /** 立即停止经营 **/:
					i = 2;
					break;
				}
				// Only code "2" shows the rectification block; "1" and "3" hide it, and any other
				// code sets the text to "null" without changing the block's visibility.
				switch (i) {
				case 0:
					checkResultThisInspection.setText("通过");
					checkDetailThisInspectionChange.setVisibility(View.GONE);
					break;
				case 1:
					checkResultThisInspection.setText("书面限期整改");
					checkDetailThisInspectionChange.setVisibility(View.VISIBLE);
					// Rectify days and the notice flag are applied only when present; otherwise
					// these views keep their layout defaults.
					if (checkDetailData.getRectify_days()!=null) {
						checkDetailThisInspectionChangeTime.setText(getStringVal(checkDetailData.getRectify_days()));
					}
					if (checkDetailData.getSend_notice()!=null) {
						// The checkbox only displays the server value; disabling it and making it
						// unclickable keeps the user from toggling it.
						checkDetailThisInspectionNoticeChange.setChecked(checkDetailData.getSend_notice());
						checkDetailThisInspectionNoticeChange.setEnabled(false);
						checkDetailThisInspectionNoticeChange.setClickable(false);
					}
					break;
				case 2:
					checkResultThisInspection.setText("立即停止经营");
					checkDetailThisInspectionChange.setVisibility(View.GONE);
					break;
				default:
					checkResultThisInspection.setText("null");
				}
				// The risk letter sets the annual check count: "A" and "B" share one branch and
				// give 1次, "C" gives 2次, "D" gives 3次. For example, "C" gives i = 2, then "2次".
				// Anything else, including the empty string from a null level, shows "null".
				String riskLevel = getStringVal(checkDetailData.getRisk_level());
				i = -1;
				switch (riskLevel) {
				case "A" /** A级 */:
					i = 0;
					break;
				case "B" /** B级 */:
					i = 1;
					break;
				case "C" /** C级 */:
					i = 2;
					break;
				case "D" /** D级 */:
					i = 3;
					break;
				}
				switch (i) {
				case 0:
				case 1:
					checkResultAnnualCheckFrequency.setText("1次");
					break;
				case 2:
					checkResultAnnualCheckFrequency.setText("2次");
					break;
				case 3:
					checkResultAnnualCheckFrequency.setText("3次");
					break;
				default:
					checkResultAnnualCheckFrequency.setText("null");
				}
				checkResultDescription.setText(getStringVal(checkDetailData.getCheck_desc()));
				checkResultDoubt.setText(getStringVal(checkDetailData.getComp_explain()));
				// Each signature image is loaded only when its relative path is non-blank; the
				// full address is the stored image path prefix joined directly to that path, with
				// no separator added.
				if (StringUtils.isNotBlank(checkDetailData.getComp_sign_pic()))
					ViewUtils.getImageLoading(mContext, PersistentUtil.loadImagePath(mContext)+checkDetailData.getComp_sign_pic(), signature);
				if (StringUtils.isNotBlank(checkDetailData.getEnforcer_sign_pic()))
					ViewUtils.getImageLoading(mContext, PersistentUtil.loadImagePath(mContext)+checkDetailData.getEnforcer_sign_pic(), legal);
				if (StringUtils.isNotBlank(checkDetailData.getEnforcer_with_sign_pic()))
					ViewUtils.getImageLoading(mContext, PersistentUtil.loadImagePath(mContext)+checkDetailData.getEnforcer_with_sign_pic(), legalWithed);
				// The date line formats the same check date as the summary sentence, so a missing
				// date is formatted from 0 here as well.
				date.setText(TimeChangeUtil.myUnixTimeToString(getLongTimeVal(checkDetailData.getCheck_date())));
			} else {
				// A failed or non-success response closes the activity without showing partial
				// data.
				finish();
			}
			break;
		}
	}

}
