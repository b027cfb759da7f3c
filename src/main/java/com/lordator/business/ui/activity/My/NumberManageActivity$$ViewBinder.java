/*
 * Connects NumberManageActivity to its layout: bind looks up the title, add-icon and empty-state
 * views by id and stores them in the activity's fields, then wires the back and add buttons to
 * back() and add(). unbind clears the three view fields but leaves the click listeners attached.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class NumberManageActivity$$ViewBinder<T extends com.lordator.business.ui.activity.My.NumberManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing, so
    // activity_number_manage must keep every id used here.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.no_data_ll, "field 'noDataIv'");
    target.noDataIv = finder.castView(view, R.id.no_data_ll, "field 'noDataIv'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.rightIconIv = null;
    target.noDataIv = null;
  }
}
