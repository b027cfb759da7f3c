/*
 * ButterKnife binder for WeisuAdapter's holder. It looks up the same notice_time and notice_text
 * ids as the notice row and stores them as timeTv and textTv. A missing view fails with the field
 * description, and unbind nulls both fields.
 */
package com.lordator.business.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordator.business.R;

public class WeisuAdapter$ViewHolder$$ViewBinder<T extends WeisuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notice_time, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.notice_time, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.notice_text, "field 'textTv'");
    target.textTv = finder.castView(view, R.id.notice_text, "field 'textTv'");
  }

  @Override
  public void unbind(T target) {
    target.timeTv = null;
    target.textTv = null;
  }
}
