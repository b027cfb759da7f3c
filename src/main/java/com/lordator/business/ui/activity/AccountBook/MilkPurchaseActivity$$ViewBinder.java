/*
 * Connects a MilkPurchaseActivity to its inflated layout. bind looks up each view by resource id,
 * stores it in the matching field of the target, and attaches click listeners that call the
 * target's handler methods. unbind clears those fields again. bind must run once the layout
 * exists, because every lookup here is required and fails if the id is absent.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

/**
 * Typed on the activity so the listeners below can call its package-visible fields and handler
 * methods directly, with no reflection.
 */
public class MilkPurchaseActivity$$ViewBinder<T extends com.lordator.business.ui.activity.AccountBook.MilkPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds the view, casts it to the field's declared type and assigns it. For views that
   * also have a handler, it sets the listener on that same view. The quoted text only describes
   * the binding, so a missing or wrongly typed view reports which field or method needed it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout without date_tv stops binding
    // here rather than leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'dealDate'");
    target.dateTv = (TextView) finder.castView(view, R.id.date_tv, "field 'dateTv'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners,
    // so a second tap before the main thread re-enables it is dropped. This keeps a double tap
    // from, for example, opening two date dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealDate();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.volid_date_tv, "field 'volidDateTv' and method 'volidDate'");
    target.volidDateTv = (TextView) finder.castView(view, R.id.volid_date_tv, "field 'volidDateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.volidDate();
      }
    });
    // Views bound only as fields get no listener; their behaviour is set up later by the activity
    // itself.
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.food_name_edt, "field 'foodNameEdt'");
    target.foodNameEdt = (EditText) finder.castView(view, R.id.food_name_edt, "field 'foodNameEdt'");
    view = (View) finder.findRequiredView(source, R.id.specifications_edt, "field 'specificationsEdt' and method 'specifications'");
    target.specificationsEdt = (TextView) finder.castView(view, R.id.specifications_edt, "field 'specificationsEdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.specifications();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.food_num_edt, "field 'foodNumEdt' and method 'num'");
    target.foodNumEdt = (TextView) finder.castView(view, R.id.food_num_edt, "field 'foodNumEdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.num();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.batch_number_edt, "field 'batchNumberEdt'");
    target.batchNumberEdt = (EditText) finder.castView(view, R.id.batch_number_edt, "field 'batchNumberEdt'");
    view = (View) finder.findRequiredView(source, R.id.milk_report_edt, "field 'milkReportEdt'");
    target.milkReportEdt = (EditText) finder.castView(view, R.id.milk_report_edt, "field 'milkReportEdt'");
    view = (View) finder.findRequiredView(source, R.id.food_order_tv, "field 'foodOrderTv' and method 'order'");
    target.foodOrderTv = (TextView) finder.castView(view, R.id.food_order_tv, "field 'foodOrderTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.food_order_tel_tv, "field 'foodOrderTelTv'");
    target.foodOrderTelTv = (TextView) finder.castView(view, R.id.food_order_tel_tv, "field 'foodOrderTelTv'");
    view = (View) finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = (ImageView) finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = (View) finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = (TextView) finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.arrive_date_tv, "field 'arriveTv' and method 'arrive'");
    target.arriveTv = (TextView) finder.castView(view, R.id.arrive_date_tv, "field 'arriveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrive();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.book_check_box, "field 'checkBox'");
    target.checkBox = (CheckBox) finder.castView(view, R.id.book_check_box, "field 'checkBox'");
    view = (View) finder.findRequiredView(source, R.id.time_arrive_layout, "field 'timeLayout' and method 'dayTimePiker'");
    target.timeLayout = (LinearLayout) finder.castView(view, R.id.time_arrive_layout, "field 'timeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayTimePiker();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.time_arrive_tv, "field 'dayTime'");
    target.dayTime = (TextView) finder.castView(view, R.id.time_arrive_tv, "field 'dayTime'");
    view = (View) finder.findRequiredView(source, R.id.gridView1, "field 'noScrollgridview'");
    target.noScrollgridview = (GridView) finder.castView(view, R.id.gridView1, "field 'noScrollgridview'");
    view = (View) finder.findRequiredView(source, R.id.linear_buy_food, "field 'linearBuyFood'");
    target.linearBuyFood = (LinearLayout) finder.castView(view, R.id.linear_buy_food, "field 'linearBuyFood'");
    // back_iv and right_layout are bound only for their click handlers, so no field is assigned
    // here and unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
  }

  /**
   * Nulls every bound field so the activity no longer holds references to the views. The click
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.dateTv = null;
    target.volidDateTv = null;
    target.titleTv = null;
    target.foodNameEdt = null;
    target.specificationsEdt = null;
    target.foodNumEdt = null;
    target.batchNumberEdt = null;
    target.milkReportEdt = null;
    target.foodOrderTv = null;
    target.foodOrderTelTv = null;
    target.rightIconIv = null;
    target.doTv = null;
    target.arriveTv = null;
    target.checkBox = null;
    target.timeLayout = null;
    target.dayTime = null;
    target.noScrollgridview = null;
    target.linearBuyFood = null;
  }
}
