/*
 * Sets PolicyFragment's pull-to-refresh field from the drug_list_view_frame view on bind and
 * clears it on unbind.
 */
package com.lordator.business.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.chanven.pulltorefresh.PtrClassicFrameLayout;
import com.lordator.business.R;

public class PolicyFragment$$ViewBinder<T extends PolicyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout has no view with this
    // id.
    view = (View) finder.findRequiredView(source, R.id.drug_list_view_frame, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = (PtrClassicFrameLayout) finder.castView(view, R.id.drug_list_view_frame, "field 'ptrClassicFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.ptrClassicFrameLayout = null;
  }
}
