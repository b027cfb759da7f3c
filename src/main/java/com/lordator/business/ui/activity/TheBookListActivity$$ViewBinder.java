/*
 * Connects TheBookListActivity's layout to its members: bind looks up title_tv and stores it in
 * titleTv, then attaches debounced click listeners that call addThebook for add_thebook_btn and
 * back for back_iv, while unbind clears only titleTv.
 */
package com.lordator.business.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class TheBookListActivity$$ViewBinder<T extends TheBookListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // findRequiredView fails when the id is missing from the bound layout, so each id looked up
    // here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.add_thebook_btn, "method 'addThebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addThebook();
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
  }
}
