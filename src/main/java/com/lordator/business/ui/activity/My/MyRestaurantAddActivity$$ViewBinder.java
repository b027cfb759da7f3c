/*
 * Binds the MyRestaurantAddActivity layout to its fields and click handlers for ButterKnife. bind
 * looks up each id in source, casts the view to the field's type and stores it. For
 * add_identity_iv it also attaches a debounced click that calls add(). back_iv and right_layout
 * only get click listeners, which call back() and right(). unbind nulls the five view fields so
 * the activity no longer references them; the listeners stay attached to the views.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class MyRestaurantAddActivity$$ViewBinder<T extends com.lordator.business.ui.activity.My.MyRestaurantAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is absent from source, and the quoted
    // description names the field or method in that error.
    view = finder.findRequiredView(source, R.id.top_ll, "field 'topLl'");
    target.topLl = finder.castView(view, R.id.top_ll, "field 'topLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIv'");
    target.rightIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIv'");
    // This id feeds both a field and a click method, so the same view is cast into addIdentityIv
    // and then given the listener.
    view = finder.findRequiredView(source, R.id.add_identity_iv, "field 'addIdentityIv' and method 'add'");
    target.addIdentityIv = finder.castView(view, R.id.add_identity_iv, "field 'addIdentityIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = finder.findRequiredView(source, R.id.describe_tv, "field 'describeTv'");
    target.describeTv = finder.castView(view, R.id.describe_tv, "field 'describeTv'");
    // back_iv and right_layout have no fields, so the found view is used only to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.topLl = null;
    target.titleTv = null;
    target.rightIv = null;
    target.addIdentityIv = null;
    target.describeTv = null;
  }
}
