/*
 * Binds the required splash_layout view into SplashActivity.splashLayout and clears that field on
 * unbind; SplashActivity anchors its agreement popup to this view.
 */
package com.lordator.business.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lordator.business.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_layout, "field 'splashLayout'");
    target.splashLayout = finder.castView(view, R.id.splash_layout, "field 'splashLayout'");
  }

  @Override public void unbind(T target) {
    target.splashLayout = null;
  }
}
