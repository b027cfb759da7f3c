/*
 * Binds CheckDetailActivity's annotated fields to views in its inflated layout and detaches them
 * again. bind looks up each view by resource id through the finder, casts it to the field's
 * declared type and stores it on the target. It then attaches a debounced click listener to the
 * back button that calls target.back(). unbind clears the same 24 view fields that bind assigned,
 * so bind must run before the activity touches any of them, and after unbind they are all null.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;

import com.lordator.business.R;

/**
 * T lets the binder serve CheckDetailActivity or any subclass; it writes straight to the
 * activity's package-private fields, so it must stay in the same package as the activity.
 */
public class CheckDetailActivity$$ViewBinder<T extends com.lordator.business.ui.activity.My.CheckDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each description string only feeds the error message raised when a required view is absent or
   * has the wrong type; it plays no part in a successful lookup.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One reusable local holds each looked-up view just until it is cast and assigned to its
    // field.
    View view;
    // findRequiredView throws when the id is not in the searched hierarchy, so every id here must
    // exist in the inflated layout; otherwise binding stops partway, with the fields before the
    // failing one already set.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    // castView casts to the field's declared type, so changing a field's type in the activity
    // requires the view in the layout to match, or this call fails.
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.annal_detail_name, "field 'compName'");
    target.compName = finder.castView(view, R.id.annal_detail_name, "field 'compName'");
    view = finder.findRequiredView(source, R.id.annal_detail_prename, "field 'Prename'");
    target.Prename = finder.castView(view, R.id.annal_detail_prename, "field 'Prename'");
    view = finder.findRequiredView(source, R.id.annal_detail_address, "field 'compAddress'");
    target.compAddress = finder.castView(view, R.id.annal_detail_address, "field 'compAddress'");
    view = finder.findRequiredView(source, R.id.annal_detail_phone, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.annal_detail_phone, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.annal_detail_license, "field 'licenseSn'");
    target.licenseSn = finder.castView(view, R.id.annal_detail_license, "field 'licenseSn'");
    view = finder.findRequiredView(source, R.id.annal_detail_times, "field 'checkResultTimes'");
    target.checkResultTimes = finder.castView(view, R.id.annal_detail_times, "field 'checkResultTimes'");
    view = finder.findRequiredView(source, R.id.annal_detail_content, "field 'checkResultContent'");
    target.checkResultContent = finder.castView(view, R.id.annal_detail_content, "field 'checkResultContent'");
    view = finder.findRequiredView(source, R.id.annal_detail_keys, "field 'checkResultKeyItems'");
    target.checkResultKeyItems = finder.castView(view, R.id.annal_detail_keys, "field 'checkResultKeyItems'");
    view = finder.findRequiredView(source, R.id.annal_detail_general, "field 'checkResultGeneralItems'");
    target.checkResultGeneralItems = finder.castView(view, R.id.annal_detail_general, "field 'checkResultGeneralItems'");
    view = finder.findRequiredView(source, R.id.annal_detail_risk_level, "field 'checkResultRiskLevel'");
    target.checkResultRiskLevel = finder.castView(view, R.id.annal_detail_risk_level, "field 'checkResultRiskLevel'");
    view = finder.findRequiredView(source, R.id.annal_detail_assessment, "field 'checkResultAssessment'");
    target.checkResultAssessment = finder.castView(view, R.id.annal_detail_assessment, "field 'checkResultAssessment'");
    view = finder.findRequiredView(source, R.id.annal_detail_daily_supervision, "field 'checkResultDailySupervision'");
    target.checkResultDailySupervision = finder.castView(view, R.id.annal_detail_daily_supervision, "field 'checkResultDailySupervision'");
    view = finder.findRequiredView(source, R.id.annal_detail_this_inspection, "field 'checkResultThisInspection'");
    target.checkResultThisInspection = finder.castView(view, R.id.annal_detail_this_inspection, "field 'checkResultThisInspection'");
    // This id is cast to a LinearLayout rather than a TextView; the activity shows or hides it as
    // one block.
    view = finder.findRequiredView(source, R.id.annal_detail_this_inspection_change, "field 'checkDetailThisInspectionChange'");
    target.checkDetailThisInspectionChange = finder.castView(view, R.id.annal_detail_this_inspection_change, "field 'checkDetailThisInspectionChange'");
    view = finder.findRequiredView(source, R.id.annal_detail_this_inspection_change_time, "field 'checkDetailThisInspectionChangeTime'");
    target.checkDetailThisInspectionChangeTime = finder.castView(view, R.id.annal_detail_this_inspection_change_time, "field 'checkDetailThisInspectionChangeTime'");
    // Bound as a CheckBox, which the activity fills from the record and then locks read-only.
    view = finder.findRequiredView(source, R.id.annal_detail_this_inspection_notice_change, "field 'checkDetailThisInspectionNoticeChange'");
    target.checkDetailThisInspectionNoticeChange = finder.castView(view, R.id.annal_detail_this_inspection_notice_change, "field 'checkDetailThisInspectionNoticeChange'");
    view = finder.findRequiredView(source, R.id.annal_detail_check_frequency, "field 'checkResultAnnualCheckFrequency'");
    target.checkResultAnnualCheckFrequency = finder.castView(view, R.id.annal_detail_check_frequency, "field 'checkResultAnnualCheckFrequency'");
    view = finder.findRequiredView(source, R.id.annal_detail_description, "field 'checkResultDescription'");
    target.checkResultDescription = finder.castView(view, R.id.annal_detail_description, "field 'checkResultDescription'");
    view = finder.findRequiredView(source, R.id.annal_detail_doubt, "field 'checkResultDoubt'");
    target.checkResultDoubt = finder.castView(view, R.id.annal_detail_doubt, "field 'checkResultDoubt'");
    // The three signature ids bind to ImageView fields that the activity fills with images loaded
    // from the server.
    view = finder.findRequiredView(source, R.id.annal_detail_sign_checked, "field 'signature'");
    target.signature = finder.castView(view, R.id.annal_detail_sign_checked, "field 'signature'");
    view = finder.findRequiredView(source, R.id.annal_detail_sign_legal, "field 'legal'");
    target.legal = finder.castView(view, R.id.annal_detail_sign_legal, "field 'legal'");
    view = finder.findRequiredView(source, R.id.annal_detail_sign_legal_withed, "field 'legalWithed'");
    target.legalWithed = finder.castView(view, R.id.annal_detail_sign_legal_withed, "field 'legalWithed'");
    view = finder.findRequiredView(source, R.id.annal_detail_date, "field 'date'");
    target.date = finder.castView(view, R.id.annal_detail_date, "field 'date'");
    // back_iv is looked up only to hang a listener on it; no field keeps it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call back() twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Calls back() on the captured target, which finishes the activity.
          target.back();
        }
      });
  }

  /**
   * Sets every field that bind assigned back to null; the click listener on back_iv stays attached
   * to that view.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.compName = null;
    target.Prename = null;
    target.compAddress = null;
    target.phoneNumber = null;
    target.licenseSn = null;
    target.checkResultTimes = null;
    target.checkResultContent = null;
    target.checkResultKeyItems = null;
    target.checkResultGeneralItems = null;
    target.checkResultRiskLevel = null;
    target.checkResultAssessment = null;
    target.checkResultDailySupervision = null;
    target.checkResultThisInspection = null;
    target.checkDetailThisInspectionChange = null;
    target.checkDetailThisInspectionChangeTime = null;
    target.checkDetailThisInspectionNoticeChange = null;
    target.checkResultAnnualCheckFrequency = null;
    target.checkResultDescription = null;
    target.checkResultDoubt = null;
    target.signature = null;
    target.legal = null;
    target.legalWithed = null;
    target.date = null;
  }
}
