/*
 * Wires MyEquipmentActivity to its layout: bind looks up the title text, the add icon and the
 * empty-state layout by id, stores them in the activity's fields, then attaches click handlers
 * that call back() and add(). Unbind clears those three fields so the activity no longer holds the
 * views.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class MyEquipmentActivity$$ViewBinder<T extends com.lordator.business.ui.activity.My.MyEquipmentActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from the source,
    // so every id used here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.no_data_ll, "field 'noDataIv'");
    target.noDataIv = finder.castView(view, R.id.no_data_ll, "field 'noDataIv'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.add();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.rightIconIv = null;
    target.noDataIv = null;
  }
}
