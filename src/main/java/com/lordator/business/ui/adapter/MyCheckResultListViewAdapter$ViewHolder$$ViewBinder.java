/*
 * ButterKnife binder for the check result row. bind finds the required checked_date_tv view,
 * failing with the field description if it is absent, and stores it in the holder. unbind clears
 * that field.
 */
package com.lordator.business.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordator.business.R;

public class MyCheckResultListViewAdapter$ViewHolder$$ViewBinder<T extends MyCheckResultListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checked_date_tv, "field 'checkedDateTv'");
    target.checkedDateTv = finder.castView(view, R.id.checked_date_tv, "field 'checkedDateTv'");
  }

  @Override
  public void unbind(T target) {
    target.checkedDateTv = null;
  }
}
