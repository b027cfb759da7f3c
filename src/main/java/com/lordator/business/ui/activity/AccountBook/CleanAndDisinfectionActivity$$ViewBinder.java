/*
 * Copies views from the activity's inflated layout into its package-private fields and attaches
 * click handlers that call its dealDate, delete, back and right methods, while unbind clears those
 * field references again. bind has to run before the activity reads any of these fields, because
 * they stay null until then. findRequiredView fails when an id is absent from the source, and the
 * description string passed with each lookup names the field or method for that failure message.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class CleanAndDisinfectionActivity$$ViewBinder<T extends com.lordator.business.ui.activity.AccountBook.CleanAndDisinfectionActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * One local view variable is reused for every lookup, so each setOnClickListener attaches to the
   * view found just before it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The date text view is both stored and clickable, and a tap opens the date picker through
    // dealDate.
    view = finder.findRequiredView(source, R.id.deal_time_tv, "field 'dealTimeTv' and method 'dealDate'");
    target.dealTimeTv = finder.castView(view, R.id.deal_time_tv, "field 'dealTimeTv'");
    // Each handler is a ButterKnife DebouncingOnClickListener, so a rapid double tap leads to one
    // call on the target rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.dealDate();
      }
    });
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    // The layout id temperature_ll is the one bound to chemistryLl, whose visibility the activity
    // switches from the radio group.
    view = finder.findRequiredView(source, R.id.temperature_ll, "field 'chemistryLl'");
    target.chemistryLl = finder.castView(view, R.id.temperature_ll, "field 'chemistryLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.chemistry_rb, "field 'chemistryRb'");
    target.chemistryRb = finder.castView(view, R.id.chemistry_rb, "field 'chemistryRb'");
    view = finder.findRequiredView(source, R.id.physics_rb, "field 'physicsRb'");
    target.physicsRb = finder.castView(view, R.id.physics_rb, "field 'physicsRb'");
    view = finder.findRequiredView(source, R.id.physics_action_time_edt, "field 'physicsActionTimeEdt'");
    target.physicsActionTimeEdt = finder.castView(view, R.id.physics_action_time_edt, "field 'physicsActionTimeEdt'");
    view = finder.findRequiredView(source, R.id.physics_times_edt, "field 'physicsTmesEdt'");
    target.physicsTmesEdt = finder.castView(view, R.id.physics_times_edt, "field 'physicsTmesEdt'");
    view = finder.findRequiredView(source, R.id.physics_temperature_edt, "field 'physicsTemperatureEdt'");
    target.physicsTemperatureEdt = finder.castView(view, R.id.physics_temperature_edt, "field 'physicsTemperatureEdt'");
    view = finder.findRequiredView(source, R.id.tableware_name_edt, "field 'tablewareNameEdt'");
    target.tablewareNameEdt = finder.castView(view, R.id.tableware_name_edt, "field 'tablewareNameEdt'");
    view = finder.findRequiredView(source, R.id.num_edt, "field 'numEdt'");
    target.numEdt = finder.castView(view, R.id.num_edt, "field 'numEdt'");
    view = finder.findRequiredView(source, R.id.operator_edt, "field 'operatorEdt'");
    target.operatorEdt = finder.castView(view, R.id.operator_edt, "field 'operatorEdt'");
    view = finder.findRequiredView(source, R.id.clean_area_edt, "field 'cleanAreaEdt'");
    target.cleanAreaEdt = finder.castView(view, R.id.clean_area_edt, "field 'cleanAreaEdt'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    // doTv is kept as a field so the activity can relabel or hide it, and a tap on it calls
    // delete.
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.delete();
      }
    });
    // back_iv and right_layout are looked up only to attach listeners, and no field keeps either
    // view.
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
   * Nulls the fifteen fields that bind assigned; the click listeners set in bind are not removed
   * from their views.
   */
  @Override public void unbind(T target) {
    target.dealTimeTv = null;
    target.radioGroup = null;
    target.chemistryLl = null;
    target.titleTv = null;
    target.chemistryRb = null;
    target.physicsRb = null;
    target.physicsActionTimeEdt = null;
    target.physicsTmesEdt = null;
    target.physicsTemperatureEdt = null;
    target.tablewareNameEdt = null;
    target.numEdt = null;
    target.operatorEdt = null;
    target.cleanAreaEdt = null;
    target.rightIconIv = null;
    target.doTv = null;
  }
}
