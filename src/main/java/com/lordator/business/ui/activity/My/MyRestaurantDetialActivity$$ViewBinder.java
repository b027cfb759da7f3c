/*
 * Binds the MyRestaurantDetialActivity layout for ButterKnife. bind finds and casts the title,
 * delete icon, image, description and return-reason views into their fields. It attaches debounced
 * clicks on back_iv and right_layout that call back() and right(). unbind nulls those five fields
 * so the activity no longer references them.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class MyRestaurantDetialActivity$$ViewBinder<T extends com.lordator.business.ui.activity.My.MyRestaurantDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIcon'");
    target.rightIcon = finder.castView(view, R.id.right_icon_iv, "field 'rightIcon'");
    view = finder.findRequiredView(source, R.id.describe_iv, "field 'describeIv'");
    target.describeIv = finder.castView(view, R.id.describe_iv, "field 'describeIv'");
    view = finder.findRequiredView(source, R.id.describe_tv, "field 'describeTv'");
    target.describeTv = finder.castView(view, R.id.describe_tv, "field 'describeTv'");
    // The view with id go_out_tv is stored in the field goTv.
    view = finder.findRequiredView(source, R.id.go_out_tv, "field 'goTv'");
    target.goTv = finder.castView(view, R.id.go_out_tv, "field 'goTv'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // right_layout has no field of its own; its click calls right(), which asks the user to
    // confirm deletion.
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
    target.titleTv = null;
    target.rightIcon = null;
    target.describeIv = null;
    target.describeTv = null;
    target.goTv = null;
  }
}
