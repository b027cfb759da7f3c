/*
 * Binds AccountBookFragment's title icon, title text and grid fields to views found by id in the
 * given source, failing with the quoted field name if a view is missing. unbind sets the same
 * three fields back to null.
 */
package com.lordator.business.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordator.business.R;

public class AccountBookFragment$$ViewBinder<T extends AccountBookFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_icon_iv, "field 'leftIconIv'");
    target.leftIconIv = finder.castView(view, R.id.left_icon_iv, "field 'leftIconIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.account_gv, "field 'accountGv'");
    target.accountGv = finder.castView(view, R.id.account_gv, "field 'accountGv'");
  }

  /**
   * Clears the references so the fragment no longer holds these views.
   */
  @Override public void unbind(T target) {
    target.leftIconIv = null;
    target.titleTv = null;
    target.accountGv = null;
  }
}
