/*
 * Binds the add-certificate screen to its activity. Each required view is looked up in source,
 * cast to the field's type and stored on target. Five clickable views get a debounced listener
 * that calls target's add, date, back, right or identify. unbind nulls only the eight stored view
 * fields.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class MyIdentityAddActivity$$ViewBinder<T extends MyIdentityAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error. So every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.top_ll, "field 'topLl'");
    target.topLl = finder.castView(view, R.id.top_ll, "field 'topLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIv'");
    target.rightIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIv'");
    // The same view is both stored and made clickable, so the listener is attached to the view
    // variable right after the cast.
    view = finder.findRequiredView(source, R.id.add_identity_iv, "field 'addIdentityIv' and method 'add'");
    target.addIdentityIv = finder.castView(view, R.id.add_identity_iv, "field 'addIdentityIv'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs, so a fast
    // double tap opens one photo popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.add();
      }
    });
    view = finder.findRequiredView(source, R.id.time_over_layout, "field 'timeLayout'");
    target.timeLayout = finder.castView(view, R.id.time_over_layout, "field 'timeLayout'");
    view = finder.findRequiredView(source, R.id.permit_license_tv, "field 'permitLicenseTv'");
    target.permitLicenseTv = finder.castView(view, R.id.permit_license_tv, "field 'permitLicenseTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'date'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.date();
      }
    });
    view = finder.findRequiredView(source, R.id.identity_name_edt, "field 'identityNameEdt'");
    target.identityNameEdt = finder.castView(view, R.id.identity_name_edt, "field 'identityNameEdt'");
    // back_iv, right_layout and identify_layout are click targets only, so no field is kept for
    // them and unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.right();
      }
    });
    view = finder.findRequiredView(source, R.id.identify_layout, "method 'identify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.identify();
      }
    });
  }

  /**
   * The listeners attached in bind stay on the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.topLl = null;
    target.titleTv = null;
    target.rightIv = null;
    target.addIdentityIv = null;
    target.timeLayout = null;
    target.permitLicenseTv = null;
    target.timeTv = null;
    target.identityNameEdt = null;
  }
}
