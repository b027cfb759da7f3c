/*
 * Binds ExposureFragment's pull-to-refresh frame to the view with id drug_list_view_frame, failing
 * with the quoted field name if it is absent. unbind sets the field back to null.
 */
package com.lordator.business.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.chanven.pulltorefresh.PtrClassicFrameLayout;
import com.lordator.business.R;

public class ExposureFragment$$ViewBinder<T extends ExposureFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drug_list_view_frame, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = finder.castView(view, R.id.drug_list_view_frame, "field 'ptrClassicFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.ptrClassicFrameLayout = null;
  }
}
