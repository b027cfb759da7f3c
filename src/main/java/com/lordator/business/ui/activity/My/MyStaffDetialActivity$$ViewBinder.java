/*
 * Looks up each view of the staff detail layout by id, stores it in the matching field of the
 * activity, and wires click handlers to the activity's methods; unbind clears those fields again.
 * Every lookup is required, so bind fails if the inflated layout lacks any of these ids. The
 * activity's initView dereferences these fields, so they must be bound before it runs.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;
import com.lordator.business.common.widget.CircleImageView;

public class MyStaffDetialActivity$$ViewBinder<T extends MyStaffDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_ll, "field 'topLl'");
    target.topLl = finder.castView(view, R.id.top_ll, "field 'topLl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // staff_date_tv both fills dataTv and routes taps to healthy(), which opens the date dialog
    // for this field.
    view = finder.findRequiredView(source, R.id.staff_date_tv, "field 'dataTv' and method 'healthy'");
    target.dataTv = finder.castView(view, R.id.staff_date_tv, "field 'dataTv'");
    // The debouncing listener drops rapid repeat taps, so a burst of clicks calls the target
    // method once instead of opening several dialogs or requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.healthy();
      }
    });
    // The head portrait image and the health image below each forward taps to a method that opens
    // the picture source popup.
    view = finder.findRequiredView(source, R.id.photo_iv, "field 'photoIv' and method 'photo'");
    target.photoIv = finder.castView(view, R.id.photo_iv, "field 'photoIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
      }
    });
    view = finder.findRequiredView(source, R.id.health_iv, "field 'healthIv' and method 'health'");
    target.healthIv = finder.castView(view, R.id.health_iv, "field 'healthIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.health();
      }
    });
    // Taps anywhere on right_layout, not only on its icon, reach right(), which either unlocks
    // editing or saves.
    view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'right'");
    target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.staff_name_edt, "field 'staffNameEdt'");
    target.staffNameEdt = finder.castView(view, R.id.staff_name_edt, "field 'staffNameEdt'");
    view = finder.findRequiredView(source, R.id.staff_age_edt, "field 'staffAgeEdt'");
    target.staffAgeEdt = finder.castView(view, R.id.staff_age_edt, "field 'staffAgeEdt'");
    view = finder.findRequiredView(source, R.id.staff_phone_edt, "field 'staffPhoneEdt'");
    target.staffPhoneEdt = finder.castView(view, R.id.staff_phone_edt, "field 'staffPhoneEdt'");
    // The sex field is a TextView, not an EditText, so it can only be changed through the chooser
    // that sex() opens.
    view = finder.findRequiredView(source, R.id.staff_sex_tv, "field 'staffSexTv' and method 'sex'");
    target.staffSexTv = finder.castView(view, R.id.staff_sex_tv, "field 'staffSexTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
    view = finder.findRequiredView(source, R.id.right_text_tv, "field 'rightTextTv'");
    target.rightTextTv = finder.castView(view, R.id.right_text_tv, "field 'rightTextTv'");
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'doSome'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSome();
      }
    });
    view = finder.findRequiredView(source, R.id.go_out_tv, "field 'goTv'");
    target.goTv = finder.castView(view, R.id.go_out_tv, "field 'goTv'");
    // back_iv gets a handler but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners set in bind remain on their views.
    target.topLl = null;
    target.titleTv = null;
    target.dataTv = null;
    target.photoIv = null;
    target.healthIv = null;
    target.rightLayout = null;
    target.rightIconIv = null;
    target.staffNameEdt = null;
    target.staffAgeEdt = null;
    target.staffPhoneEdt = null;
    target.staffSexTv = null;
    target.rightTextTv = null;
    target.doTv = null;
    target.goTv = null;
  }
}
