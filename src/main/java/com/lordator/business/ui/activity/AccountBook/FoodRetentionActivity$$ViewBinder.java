/*
 * Connects FoodRetentionActivity's views to its fields and click handlers. bind looks up each
 * required view in source, casts it into the matching field of target, and attaches debounced
 * click listeners that call dealDate, delete, back and right. unbind nulls the nine view fields so
 * the activity stops holding those views.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class FoodRetentionActivity$$ViewBinder<T extends FoodRetentionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method this view serves; ButterKnife puts it in
    // the error it raises when the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'dealDate'");
    target.timeTv = finder.castView(view, R.id.time_tv, "field 'timeTv'");
    // DebouncingOnClickListener ignores further clicks until the current one has been posted, so a
    // quick double tap on the date field calls dealDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dealDate();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.meal_time_edt, "field 'mealTimeEdt'");
    target.mealTimeEdt = finder.castView(view, R.id.meal_time_edt, "field 'mealTimeEdt'");
    view = finder.findRequiredView(source, R.id.eating_people_num_tv, "field 'eatingPeopleNumTv'");
    target.eatingPeopleNumTv = finder.castView(view, R.id.eating_people_num_tv, "field 'eatingPeopleNumTv'");
    view = finder.findRequiredView(source, R.id.retention_food_edt, "field 'retentionFoodEdt'");
    target.retentionFoodEdt = finder.castView(view, R.id.retention_food_edt, "field 'retentionFoodEdt'");
    view = finder.findRequiredView(source, R.id.count_edt, "field 'countEdt'");
    target.countEdt = finder.castView(view, R.id.count_edt, "field 'countEdt'");
    view = finder.findRequiredView(source, R.id.retention_people_edt, "field 'retentionPeopleEdt'");
    target.retentionPeopleEdt = finder.castView(view, R.id.retention_people_edt, "field 'retentionPeopleEdt'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.delete();
      }
    });
    // back_iv and right_layout are only looked up to get click listeners; the activity keeps no
    // field for either view.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.right();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views and still point
   * at target.
   */
  @Override public void unbind(T target) {
    target.timeTv = null;
    target.titleTv = null;
    target.mealTimeEdt = null;
    target.eatingPeopleNumTv = null;
    target.retentionFoodEdt = null;
    target.countEdt = null;
    target.retentionPeopleEdt = null;
    target.rightIconIv = null;
    target.doTv = null;
  }
}
