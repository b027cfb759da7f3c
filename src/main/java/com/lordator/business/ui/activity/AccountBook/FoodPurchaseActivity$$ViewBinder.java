/*
 * Wires the views of FoodPurchaseActivity's layout into its fields and sends their clicks to its
 * handler methods, following ButterKnife's ViewBinder contract. bind looks up each id with
 * findRequiredView and casts it into the matching field. Where an id also names a method, bind
 * attaches a DebouncingOnClickListener that calls that method on the target. unbind nulls the
 * fields that bind set, so the activity keeps no view references after unbinding. back_iv and
 * right_layout only get click listeners and have no field.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class FoodPurchaseActivity$$ViewBinder<T extends FoodPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup reuses the single local view, so each listener must be attached right after its
   * own lookup and before the next one. The description string names the field and method that
   * need the view, so a missing or mistyped id in the layout is reported against the right member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'dealDate'");
    target.dateTv = finder.castView(view, R.id.date_tv, "field 'dateTv'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the first one is handled,
    // so a double tap opens the date dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealDate();
      }
    });
    view = finder.findRequiredView(source, R.id.arrive_date_tv, "field 'arriveTv' and method 'arrive'");
    target.arriveTv = finder.castView(view, R.id.arrive_date_tv, "field 'arriveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrive();
      }
    });
    // The check box is bound without a click method because initView gives it a checked-change
    // listener that shows or hides the reminder-days row.
    view = finder.findRequiredView(source, R.id.book_check_box, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.book_check_box, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.time_arrive_layout, "field 'timeLayout' and method 'dayTimePiker'");
    target.timeLayout = finder.castView(view, R.id.time_arrive_layout, "field 'timeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayTimePiker();
      }
    });
    view = finder.findRequiredView(source, R.id.time_arrive_tv, "field 'dayTime'");
    target.dayTime = finder.castView(view, R.id.time_arrive_tv, "field 'dayTime'");
    view = finder.findRequiredView(source, R.id.volid_date_tv, "field 'volidDateTv' and method 'volidDate'");
    target.volidDateTv = finder.castView(view, R.id.volid_date_tv, "field 'volidDateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.volidDate();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.food_name_edt, "field 'foodNameEdt'");
    target.foodNameEdt = finder.castView(view, R.id.food_name_edt, "field 'foodNameEdt'");
    // The specifications and quantity fields are bound as plain views with click handlers, because
    // the activity fills them from pickers rather than from typing.
    view = finder.findRequiredView(source, R.id.specifications_edt, "field 'specificationsEdt' and method 'specifications'");
    target.specificationsEdt = finder.castView(view, R.id.specifications_edt, "field 'specificationsEdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.specifications();
      }
    });
    view = finder.findRequiredView(source, R.id.food_num_edt, "field 'foodNumEdt' and method 'num'");
    target.foodNumEdt = finder.castView(view, R.id.food_num_edt, "field 'foodNumEdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.num();
      }
    });
    view = finder.findRequiredView(source, R.id.batch_number_edt, "field 'batchNumberEdt'");
    target.batchNumberEdt = finder.castView(view, R.id.batch_number_edt, "field 'batchNumberEdt'");
    view = finder.findRequiredView(source, R.id.food_order_tv, "field 'foodOrderTv' and method 'order'");
    target.foodOrderTv = finder.castView(view, R.id.food_order_tv, "field 'foodOrderTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    view = finder.findRequiredView(source, R.id.food_order_tel_tv, "field 'foodOrderTelTv'");
    target.foodOrderTelTv = finder.castView(view, R.id.food_order_tel_tv, "field 'foodOrderTelTv'");
    view = finder.findRequiredView(source, R.id.car_num_edt, "field 'carNumEdt'");
    target.carNumEdt = finder.castView(view, R.id.car_num_edt, "field 'carNumEdt'");
    view = finder.findRequiredView(source, R.id.cantact_tel_edt, "field 'cantactTelEdt'");
    target.cantactTelEdt = finder.castView(view, R.id.cantact_tel_edt, "field 'cantactTelEdt'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = finder.findRequiredView(source, R.id.gridView1, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.gridView1, "field 'noScrollgridview'");
    view = finder.findRequiredView(source, R.id.linear_buy_food, "field 'linearBuyFood'");
    target.linearBuyFood = finder.castView(view, R.id.linear_buy_food, "field 'linearBuyFood'");
    // back_iv needs no field because it is only clicked, never read or changed.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // A tap on right_layout calls right(), which either unlocks a loaded entry for editing or
    // saves the form.
    view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
  }

  /**
   * unbind clears only the fields. The listeners stay attached to the views, so any click that
   * still arrives calls into the target.
   */
  @Override public void unbind(T target) {
    target.dateTv = null;
    target.arriveTv = null;
    target.checkBox = null;
    target.timeLayout = null;
    target.dayTime = null;
    target.volidDateTv = null;
    target.titleTv = null;
    target.foodNameEdt = null;
    target.specificationsEdt = null;
    target.foodNumEdt = null;
    target.batchNumberEdt = null;
    target.foodOrderTv = null;
    target.foodOrderTelTv = null;
    target.carNumEdt = null;
    target.cantactTelEdt = null;
    target.rightIconIv = null;
    target.doTv = null;
    target.noScrollgridview = null;
    target.linearBuyFood = null;
  }
}
