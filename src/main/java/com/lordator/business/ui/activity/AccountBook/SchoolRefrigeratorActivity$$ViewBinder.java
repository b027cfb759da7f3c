/*
 * Connects SchoolRefrigeratorActivity to its inflated layout. bind looks up each required view by
 * id, stores ten of them in the activity's fields, and attaches click listeners that call
 * dealDate, delete, back and right on the activity. unbind later clears those stored references,
 * so the activity may only use the fields between bind and unbind.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class SchoolRefrigeratorActivity$$ViewBinder<T extends SchoolRefrigeratorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every id named in bind must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'dealDate'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap on the date calls dealDate once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealDate();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.temperature_edt, "field 'temperatureEdt'");
    target.temperatureEdt = finder.castView(view, R.id.temperature_edt, "field 'temperatureEdt'");
    view = finder.findRequiredView(source, R.id.surveyor_edt, "field 'surveyorEdt'");
    target.surveyorEdt = finder.castView(view, R.id.surveyor_edt, "field 'surveyorEdt'");
    view = finder.findRequiredView(source, R.id.maintenance_edt, "field 'maintenanceEdt'");
    target.maintenanceEdt = finder.castView(view, R.id.maintenance_edt, "field 'maintenanceEdt'");
    view = finder.findRequiredView(source, R.id.maintenance_people_edt, "field 'maintenancePeopleEdt'");
    target.maintenancePeopleEdt = finder.castView(view, R.id.maintenance_people_edt, "field 'maintenancePeopleEdt'");
    view = finder.findRequiredView(source, R.id.defrost_edt, "field 'defrostEdt'");
    target.defrostEdt = finder.castView(view, R.id.defrost_edt, "field 'defrostEdt'");
    view = finder.findRequiredView(source, R.id.operation_edt, "field 'operationEdt'");
    target.operationEdt = finder.castView(view, R.id.operation_edt, "field 'operationEdt'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    // The same view is stored as doTv and wired to delete, so whatever initView does to doTv's
    // visibility also decides whether delete can be tapped.
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // back_iv and right_layout only get listeners and are never stored in fields, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled here; the click listeners set in bind stay attached to
    // the views themselves.
    target.timeTv = null;
    target.titleTv = null;
    target.temperatureEdt = null;
    target.surveyorEdt = null;
    target.maintenanceEdt = null;
    target.maintenancePeopleEdt = null;
    target.defrostEdt = null;
    target.operationEdt = null;
    target.rightIconIv = null;
    target.doTv = null;
  }
}
