/*
 * Wires RegstActivity to its layout: bind looks up each required view by id in source, casts it
 * into the matching target field, and attaches click listeners that forward to target.test,
 * target.register and target.back. unbind sets the eight stored view fields back to null. The
 * three handlers are DebouncingOnClickListener instances, so a burst of taps becomes one call.
 * bind has to run before the activity reads any of these fields, and after unbind those fields are
 * null again.
 */
package com.lordator.business.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class RegstActivity$$ViewBinder<T extends com.lordator.business.ui.activity.login.RegstActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error if the id is not found in source, and the description
    // string names the field or method in that error. castView then converts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // One lookup serves both the identifyBtn field and the test click handler, so this view is
    // found once and used for both.
    view = finder.findRequiredView(source, R.id.get_identify_tv, "field 'identifyBtn' and method 'test'");
    target.identifyBtn = finder.castView(view, R.id.get_identify_tv, "field 'identifyBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.test();
      }
    });
    view = finder.findRequiredView(source, R.id.input_phone_no_edt, "field 'inputPhoneNoEdt'");
    target.inputPhoneNoEdt = finder.castView(view, R.id.input_phone_no_edt, "field 'inputPhoneNoEdt'");
    view = finder.findRequiredView(source, R.id.input_identify_edt, "field 'inputIdentifyEdt'");
    target.inputIdentifyEdt = finder.castView(view, R.id.input_identify_edt, "field 'inputIdentifyEdt'");
    view = finder.findRequiredView(source, R.id.input_passward_edt, "field 'inputPasswardEdt'");
    target.inputPasswardEdt = finder.castView(view, R.id.input_passward_edt, "field 'inputPasswardEdt'");
    view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
    target.spinner2 = finder.castView(view, R.id.spinner2, "field 'spinner2'");
    view = finder.findRequiredView(source, R.id.comp_name_edt, "field 'compNameEdt'");
    target.compNameEdt = finder.castView(view, R.id.comp_name_edt, "field 'compNameEdt'");
    view = finder.findRequiredView(source, R.id.spinner_zhifa, "field 'zhifaSpinner'");
    target.zhifaSpinner = finder.castView(view, R.id.spinner_zhifa, "field 'zhifaSpinner'");
    // The confirm and back views only get click handlers and are never stored, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.regist_sure_btn, "method 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.register();
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Only the view references are released here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.identifyBtn = null;
    target.inputPhoneNoEdt = null;
    target.inputIdentifyEdt = null;
    target.inputPasswardEdt = null;
    target.spinner2 = null;
    target.compNameEdt = null;
    target.zhifaSpinner = null;
  }
}
