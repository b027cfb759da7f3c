/*
 * Connects MyCheckResultActivity to its layout. It stores the title text and the empty-data
 * container in the activity's fields and routes back-icon clicks to back(). unbind clears both
 * fields.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class MyCheckResultActivity$$ViewBinder<T extends MyCheckResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // The field named noDataIv is bound to the no_data_ll container and cast to the type that
    // field declares.
    view = finder.findRequiredView(source, R.id.no_data_ll, "field 'noDataIv'");
    target.noDataIv = finder.castView(view, R.id.no_data_ll, "field 'noDataIv'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.noDataIv = null;
  }
}
