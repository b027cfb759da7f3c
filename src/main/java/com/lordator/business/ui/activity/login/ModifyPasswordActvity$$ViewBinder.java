/*
 * Attaches the password-change screen's views to a ModifyPasswordActvity. bind stores six views by
 * resource id and routes the confirm button and two back controls to sure(), backLl() and back().
 * unbind nulls those six fields, and the click listeners stay on their views.
 */
package com.lordator.business.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

/**
 * T is bounded by ModifyPasswordActvity so bind can write that activity's package-private fields
 * and call its package-private handlers.
 */
public class ModifyPasswordActvity$$ViewBinder<T extends ModifyPasswordActvity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.pwd_ll, "field 'pwLl'");
    target.pwLl = finder.castView(view, R.id.pwd_ll, "field 'pwLl'");
    view = finder.findRequiredView(source, R.id.init_ll, "field 'initLl'");
    target.initLl = finder.castView(view, R.id.init_ll, "field 'initLl'");
    view = finder.findRequiredView(source, R.id.old_passward_edt, "field 'oldPasswardEdt'");
    target.oldPasswardEdt = finder.castView(view, R.id.old_passward_edt, "field 'oldPasswardEdt'");
    // passward_again_edt holds the new password and passward_sure_edt its confirmation; sure()
    // checks that the two match before sending.
    view = finder.findRequiredView(source, R.id.passward_again_edt, "field 'againEdt'");
    target.againEdt = finder.castView(view, R.id.passward_again_edt, "field 'againEdt'");
    view = finder.findRequiredView(source, R.id.passward_sure_edt, "field 'passwardSureEdt'");
    target.passwardSureEdt = finder.castView(view, R.id.passward_sure_edt, "field 'passwardSureEdt'");
    view = finder.findRequiredView(source, R.id.sure_btn, "method 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // back_btn and back_iv lead to different methods, and only back() also hides the soft keyboard
    // before closing.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'backLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLl();
      }
    });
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
    target.titleTv = null;
    target.pwLl = null;
    target.initLl = null;
    target.oldPasswardEdt = null;
    target.againEdt = null;
    target.passwardSureEdt = null;
  }
}
