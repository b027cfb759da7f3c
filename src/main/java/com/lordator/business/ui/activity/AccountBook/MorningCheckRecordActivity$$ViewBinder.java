/*
 * Binds the views of a MorningCheckRecordActivity layout to the activity's fields and connects
 * click handlers to its methods. The fields timeTv and doTv also get listeners that call dealDate
 * and delete. back_iv and right_layout get only listeners, which call back and right. unbind
 * clears the eight fields that bind filled.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;

import com.lordator.business.R;

/**
 * T is bounded by MorningCheckRecordActivity, so bind can write the activity's package-private
 * fields and call its handler methods directly.
 */
public class MorningCheckRecordActivity$$ViewBinder<T extends MorningCheckRecordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error when an id is missing from source, so every id listed here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'dealDate'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    // DebouncingOnClickListener ignores a click that comes right after another before it
    // re-enables itself, so a quick double tap calls dealDate once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.dealDate();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.morning_check_people_edt, "field 'morningCheckPeopleEdt'");
    target.morningCheckPeopleEdt = finder.castView(view, R.id.morning_check_people_edt, "field 'morningCheckPeopleEdt'");
    view = finder.findRequiredView(source, R.id.check_name_edt, "field 'checkNameEdt'");
    target.checkNameEdt = finder.castView(view, R.id.check_name_edt, "field 'checkNameEdt'");
    view = finder.findRequiredView(source, R.id.health_status_edt, "field 'healthStatusEdt'");
    target.healthStatusEdt = finder.castView(view, R.id.health_status_edt, "field 'healthStatusEdt'");
    view = finder.findRequiredView(source, R.id.deal_status_edt, "field 'dealStatusEdt'");
    target.dealStatusEdt = finder.castView(view, R.id.deal_status_edt, "field 'dealStatusEdt'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.delete();
      }
    });
    // These two ids are looked up only to attach listeners, so they need no field and nothing for
    // unbind to clear.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.right();
      }
    });
  }

  /**
   * Only the field references are dropped here. The listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.timeTv = null;
    target.titleTv = null;
    target.morningCheckPeopleEdt = null;
    target.checkNameEdt = null;
    target.healthStatusEdt = null;
    target.dealStatusEdt = null;
    target.rightIconIv = null;
    target.doTv = null;
  }
}
