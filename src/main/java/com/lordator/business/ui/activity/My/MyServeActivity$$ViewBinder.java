/*
 * Binds the MyServeActivity layout for ButterKnife. bind finds and casts the title, the right icon
 * and the empty-state layout into their fields. It attaches debounced clicks that call back() on
 * back_iv and add() on right_layout. unbind nulls the three view fields.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class MyServeActivity$$ViewBinder<T extends com.lordator.business.ui.activity.My.MyServeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    // The view with id no_data_ll is a LinearLayout and is stored in the field named noDataIv.
    view = finder.findRequiredView(source, R.id.no_data_ll, "field 'noDataIv'");
    target.noDataIv = finder.castView(view, R.id.no_data_ll, "field 'noDataIv'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // On this screen the right_layout click calls add(), which opens the add-service page.
    view = finder.findRequiredView(source, R.id.right_layout, "method 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.rightIconIv = null;
    target.noDataIv = null;
  }
}
