/*
 * Binds the certificate detail screen: eight views are looked up, cast and stored on target.
 * back_iv and right_layout get debounced listeners that call back() and right(). unbind nulls only
 * those eight fields.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class MyIdentyDetialActivity$$ViewBinder<T extends MyIdentyDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, with the quoted text naming the field.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIcon'");
    target.rightIcon = finder.castView(view, R.id.right_icon_iv, "field 'rightIcon'");
    view = finder.findRequiredView(source, R.id.describe_iv, "field 'describeIv'");
    target.describeIv = finder.castView(view, R.id.describe_iv, "field 'describeIv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.permit_license_tv, "field 'permitLicenseTv'");
    target.permitLicenseTv = finder.castView(view, R.id.permit_license_tv, "field 'permitLicenseTv'");
    view = finder.findRequiredView(source, R.id.time_over_layout, "field 'timeLayout'");
    target.timeLayout = finder.castView(view, R.id.time_over_layout, "field 'timeLayout'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    // goTv receives the return-reason text that the activity builds from the certificate's status.
    view = finder.findRequiredView(source, R.id.go_out_tv, "field 'goTv'");
    target.goTv = finder.castView(view, R.id.go_out_tv, "field 'goTv'");
    // back_iv and right_layout are click targets only, so nothing is stored for them.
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
  }

  /**
   * The listeners set in bind stay attached; only the activity's view references are cleared.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.rightIcon = null;
    target.describeIv = null;
    target.nameTv = null;
    target.permitLicenseTv = null;
    target.timeLayout = null;
    target.timeTv = null;
    target.goTv = null;
  }
}
