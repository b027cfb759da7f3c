/*
 * Copies views from an activity's layout into the matching fields of a
 * FoodMeterialAdditivesActivity, and routes clicks on some of them to that activity's handler
 * methods. bind looks up each id through the ButterKnife Finder, casts it to the field's declared
 * type, and attaches a debounced click listener where a handler exists. unbind later clears the
 * stored view fields.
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
 * Each field and handler it touches must stay reachable from this package, so they are
 * package-private in the activity; renaming one there requires the same change here.
 */
public class FoodMeterialAdditivesActivity$$ViewBinder<T extends FoodMeterialAdditivesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the quoted field or method when the id is
   * absent from the inflated layout, so every id listed here must exist in the layout the activity
   * uses. The string passed to castView is reused in the cast-failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_buy_food, "field 'linearBuyFood'");
    target.linearBuyFood = finder.castView(view, R.id.linear_buy_food, "field 'linearBuyFood'");
    // The same view serves as both a stored field and a click source, so it is looked up once and
    // then used for both the cast and the listener.
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'dealDate'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    // DebouncingOnClickListener from ButterKnife drops a tap that arrives while an earlier tap is
    // still being handled, so fast double taps do not open the date dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dealDate();
      }
    });
    view = finder.findRequiredView(source, R.id.arrive_time_tv, "field 'arriveTv' and method 'arrive'");
    target.arriveTv = finder.castView(view, R.id.arrive_time_tv, "field 'arriveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.arrive();
      }
    });
    view = finder.findRequiredView(source, R.id.book_check_box, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.book_check_box, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.time_arrive_layout, "field 'timeLayout' and method 'dayTimePiker'");
    target.timeLayout = finder.castView(view, R.id.time_arrive_layout, "field 'timeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dayTimePiker();
      }
    });
    view = finder.findRequiredView(source, R.id.time_arrive_tv, "field 'dayTime'");
    target.dayTime = finder.castView(view, R.id.time_arrive_tv, "field 'dayTime'");
    view = finder.findRequiredView(source, R.id.volid_date_tv, "field 'volidDateEdt' and method 'volidDate'");
    target.volidDateEdt = finder.castView(view, R.id.volid_date_tv, "field 'volidDateEdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.volidDate();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.additives_name_edt, "field 'additivesNameEdt'");
    target.additivesNameEdt = finder.castView(view, R.id.additives_name_edt, "field 'additivesNameEdt'");
    view = finder.findRequiredView(source, R.id.specifications_edt, "field 'specificationsEdt' and method 'specifications'");
    target.specificationsEdt = finder.castView(view, R.id.specifications_edt, "field 'specificationsEdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.specifications();
      }
    });
    view = finder.findRequiredView(source, R.id.food_num_edt, "field 'foodNumEdt' and method 'num'");
    target.foodNumEdt = finder.castView(view, R.id.food_num_edt, "field 'foodNumEdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.num();
      }
    });
    view = finder.findRequiredView(source, R.id.batch_number_edt, "field 'batchNumberEdt'");
    target.batchNumberEdt = finder.castView(view, R.id.batch_number_edt, "field 'batchNumberEdt'");
    view = finder.findRequiredView(source, R.id.supplier_name_tv, "field 'supplierNameTv' and method 'order'");
    target.supplierNameTv = finder.castView(view, R.id.supplier_name_tv, "field 'supplierNameTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.order();
      }
    });
    view = finder.findRequiredView(source, R.id.supplier_tel_tv, "field 'supplierTelTv'");
    target.supplierTelTv = finder.castView(view, R.id.supplier_tel_tv, "field 'supplierTelTv'");
    view = finder.findRequiredView(source, R.id.additives_go_edt, "field 'additivesGoEdt'");
    target.additivesGoEdt = finder.castView(view, R.id.additives_go_edt, "field 'additivesGoEdt'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.delete();
      }
    });
    view = finder.findRequiredView(source, R.id.gridView1, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.gridView1, "field 'noScrollgridview'");
    // back_iv and right_layout are only click sources: they are never stored in a field, and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.right();
      }
    });
  }

  /**
   * Only the field references are nulled so the activity stops holding its views. The click
   * listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.linearBuyFood = null;
    target.timeTv = null;
    target.arriveTv = null;
    target.checkBox = null;
    target.timeLayout = null;
    target.dayTime = null;
    target.volidDateEdt = null;
    target.titleTv = null;
    target.additivesNameEdt = null;
    target.specificationsEdt = null;
    target.foodNumEdt = null;
    target.batchNumberEdt = null;
    target.supplierNameTv = null;
    target.supplierTelTv = null;
    target.additivesGoEdt = null;
    target.rightIconIv = null;
    target.doTv = null;
    target.noScrollgridview = null;
  }
}
