/*
 * Connects InspectDetialActivity to its layout. It stores the title, content, result and state
 * text views in the activity's fields and routes clicks on the back icon to back(). unbind clears
 * all four view fields.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class InspectDetialActivity$$ViewBinder<T extends InspectDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its quoted description if the layout lacks that id.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.inspect_tv, "field 'inspectTv'");
    target.inspectTv = finder.castView(view, R.id.inspect_tv, "field 'inspectTv'");
    view = finder.findRequiredView(source, R.id.result_tv, "field 'resultTv'");
    target.resultTv = finder.castView(view, R.id.result_tv, "field 'resultTv'");
    view = finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'");
    target.stateTv = finder.castView(view, R.id.state_tv, "field 'stateTv'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    // Clicks go through ButterKnife's debouncing listener, which drops repeat taps that come in
    // quick succession.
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
    target.inspectTv = null;
    target.resultTv = null;
    target.stateTv = null;
  }
}
