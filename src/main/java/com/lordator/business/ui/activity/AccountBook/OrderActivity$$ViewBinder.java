/*
 * Binds the OrderActivity layout's list, icon, title and empty-state views to fields, and connects
 * back_iv to back and right_layout to add. unbind clears the four bound fields.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;

import com.lordator.business.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_lv, "field 'dataLv'");
    target.dataLv = finder.castView(view, R.id.data_lv, "field 'dataLv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // no_data_ll is stored in the field noDataIv, which OrderActivity declares as a LinearLayout,
    // so castView must produce that type.
    view = finder.findRequiredView(source, R.id.no_data_ll, "field 'noDataIv'");
    target.noDataIv = finder.castView(view, R.id.no_data_ll, "field 'noDataIv'");
    // back_iv and right_layout are used only for their click listeners, so no field keeps them.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'add'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.add();
      }
    });
  }

  /**
   * Only the four fields are cleared. The click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.dataLv = null;
    target.rightIconIv = null;
    target.titleTv = null;
    target.noDataIv = null;
  }
}
