/*
 * Binds the two views NewsTimeFragment uses for its list screen. bind looks up the pull-to-refresh
 * frame and the no-data layout by id in source, casts them and stores them in the fragment's
 * fields. unbind clears both fields again, so the views can be released.
 */
package com.lordator.business.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chanven.pulltorefresh.PtrClassicFrameLayout;
import com.lordator.business.R;

public class NewsTimeFragment$$ViewBinder<T extends NewsTimeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names only label ButterKnife's error when a required view is missing or has
   * the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.drug_list_view_frame, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = (PtrClassicFrameLayout) finder.castView(view, R.id.drug_list_view_frame, "field 'ptrClassicFrameLayout'");
    view = (View) finder.findRequiredView(source, R.id.no_data_ll, "field 'noDataIv'");
    target.noDataIv = (LinearLayout) finder.castView(view, R.id.no_data_ll, "field 'noDataIv'");
  }

  @Override public void unbind(T target) {
    target.ptrClassicFrameLayout = null;
    target.noDataIv = null;
  }
}
