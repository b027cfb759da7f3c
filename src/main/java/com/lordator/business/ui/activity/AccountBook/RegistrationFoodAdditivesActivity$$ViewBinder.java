/*
 * Binds the activity's layout views to its fields and click handlers. bind looks up each required
 * view by id, casts it into the matching field and, for four of the views, attaches a click
 * listener that calls dealDate, delete, back or right on the target. unbind clears the view fields
 * again. Since findRequiredView is used throughout, every listed id must exist in the inflated
 * layout, or binding fails with the description string naming the field or method.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;

import com.lordator.business.R;

/**
 * T is bounded to the activity so bind can write its package-private view fields and call its
 * handler methods directly.
 */
public class RegistrationFoodAdditivesActivity$$ViewBinder<T extends com.lordator.business.ui.activity.AccountBook.RegistrationFoodAdditivesActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // use_time_tv is both a field and a click target, so the listener is attached to this same
    // view reference before the variable is reused for the next id.
    view = finder.findRequiredView(source, R.id.use_time_tv, "field 'userTimeTv' and method 'dealDate'");
    target.userTimeTv = finder.castView(view, R.id.use_time_tv, "field 'userTimeTv'");
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables
    // itself, so a double tap does not open two date dialogs.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.dealDate();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.product_name_edt, "field 'productNameEdt'");
    target.productNameEdt = finder.castView(view, R.id.product_name_edt, "field 'productNameEdt'");
    view = finder.findRequiredView(source, R.id.use_range_edt, "field 'useRangeEdt'");
    target.useRangeEdt = finder.castView(view, R.id.use_range_edt, "field 'useRangeEdt'");
    view = finder.findRequiredView(source, R.id.total_edt, "field 'totalEdt'");
    target.totalEdt = finder.castView(view, R.id.total_edt, "field 'totalEdt'");
    view = finder.findRequiredView(source, R.id.response_people_edt, "field 'responsePeopleEdt'");
    target.responsePeopleEdt = finder.castView(view, R.id.response_people_edt, "field 'responsePeopleEdt'");
    view = finder.findRequiredView(source, R.id.note_edt, "field 'noteEdt'");
    target.noteEdt = finder.castView(view, R.id.note_edt, "field 'noteEdt'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.delete();
      }
    });
    // back_iv and right_layout are bound only for clicks and have no fields, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.right();
      }
    });
  }

  /**
   * Only the nine view fields are nulled; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.userTimeTv = null;
    target.titleTv = null;
    target.productNameEdt = null;
    target.useRangeEdt = null;
    target.totalEdt = null;
    target.responsePeopleEdt = null;
    target.noteEdt = null;
    target.rightIconIv = null;
    target.doTv = null;
  }
}
