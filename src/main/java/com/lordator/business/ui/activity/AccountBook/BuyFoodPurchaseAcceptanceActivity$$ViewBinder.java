/*
 * Binds the widgets of a BuyFoodPurchaseAcceptanceActivity layout into the activity's
 * package-visible fields and routes their clicks to the activity's handler methods. bind() looks
 * up each view by resource id, casts it into its field and, where a handler exists, attaches a
 * listener that calls that handler. unbind() later clears the same fields. Both methods work on
 * one target activity and must be called in that order.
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
 * The type parameter lets the same binder fill any subclass of the activity, since it only touches
 * fields and methods declared on BuyFoodPurchaseAcceptanceActivity.
 */
public class BuyFoodPurchaseAcceptanceActivity$$ViewBinder<T extends BuyFoodPurchaseAcceptanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves ids against source, so one binder serves whatever root the caller passes.
   * Each lookup reuses the single local view for the field cast and the listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    // castView fails if the widget is not the field's type, so layout and field types must stay in
    // step.
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'date'");
    target.dateTv = finder.castView(view, R.id.date_tv, "field 'dateTv'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens only one
    // date dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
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
    // The check box gets a field but no click handler here; the activity attaches its own
    // checked-change listener after binding.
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
    // The day text view is only a field; taps go to the enclosing time_arrive_layout, which calls
    // dayTimePiker().
    view = finder.findRequiredView(source, R.id.time_arrive_tv, "field 'dayTime'");
    target.dayTime = finder.castView(view, R.id.time_arrive_tv, "field 'dayTime'");
    view = finder.findRequiredView(source, R.id.food_name_edt, "field 'foodNameEdt'");
    target.foodNameEdt = finder.castView(view, R.id.food_name_edt, "field 'foodNameEdt'");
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
    view = finder.findRequiredView(source, R.id.food_manufacture_data_edt, "field 'foodManufactureDataEdt'");
    target.foodManufactureDataEdt = finder.castView(view, R.id.food_manufacture_data_edt, "field 'foodManufactureDataEdt'");
    view = finder.findRequiredView(source, R.id.name_edt, "field 'nameEdt'");
    target.nameEdt = finder.castView(view, R.id.name_edt, "field 'nameEdt'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    // The do_tv button is wired to delete(), so changing its role means changing the handler name
    // here.
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = finder.findRequiredView(source, R.id.food_quality_guarantee_period_edt, "field 'foodQualityGuaranteePeriodEdt'");
    target.foodQualityGuaranteePeriodEdt = finder.castView(view, R.id.food_quality_guarantee_period_edt, "field 'foodQualityGuaranteePeriodEdt'");
    view = finder.findRequiredView(source, R.id.linear_buy_food, "field 'linearBuyFood'");
    target.linearBuyFood = finder.castView(view, R.id.linear_buy_food, "field 'linearBuyFood'");
    // The gridView1 id fills the noScrollgridview field. The activity sets the photo adapter on it
    // after binding.
    view = finder.findRequiredView(source, R.id.gridView1, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.gridView1, "field 'noScrollgridview'");
    // back_iv and right_layout are bound only as click targets, with no field, so unbind() has
    // nothing to clear for them.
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

  /**
   * Only the fields are nulled; listeners stay attached to the views, which hold the target until
   * the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.dateTv = null;
    target.arriveTv = null;
    target.checkBox = null;
    target.timeLayout = null;
    target.dayTime = null;
    target.foodNameEdt = null;
    target.specificationsEdt = null;
    target.foodNumEdt = null;
    target.foodOrderTv = null;
    target.foodOrderTelTv = null;
    target.foodManufactureDataEdt = null;
    target.nameEdt = null;
    target.titleTv = null;
    target.rightIconIv = null;
    target.doTv = null;
    target.foodQualityGuaranteePeriodEdt = null;
    target.linearBuyFood = null;
    target.noScrollgridview = null;
  }
}
