/*
 * Connects an AddManageActivity to its layout. bind looks up eight views by id and stores them in
 * the target's fields. Each view is found with findRequiredView, so a missing id fails with a
 * message naming the field. Three views get click listeners: do_tv calls doSome, the back icon
 * calls back and right_layout calls add. unbind nulls the eight fields and leaves the listeners in
 * place.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class AddManageActivity$$ViewBinder<T extends AddManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.account_name, "field 'accountName'");
    target.accountName = finder.castView(view, R.id.account_name, "field 'accountName'");
    view = finder.findRequiredView(source, R.id.login_number, "field 'longinNumber'");
    target.longinNumber = finder.castView(view, R.id.login_number, "field 'longinNumber'");
    view = finder.findRequiredView(source, R.id.code_layout, "field 'codeLayout'");
    target.codeLayout = finder.castView(view, R.id.code_layout, "field 'codeLayout'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'longinPass'");
    target.longinPass = finder.castView(view, R.id.login_password, "field 'longinPass'");
    view = finder.findRequiredView(source, R.id.manage_list, "field 'manageList'");
    target.manageList = finder.castView(view, R.id.manage_list, "field 'manageList'");
    // do_tv is both a field and a click target, so the same view is cast into doTv and given its
    // listener before view is reused for the next lookup.
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'doSome'");
    target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not call doSome twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSome();
      }
    });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // right_layout has no field; it serves only as the click target that triggers add, which
    // validates the form and saves.
    view = finder.findRequiredView(source, R.id.right_layout, "method 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.rightIconIv = null;
    target.accountName = null;
    target.longinNumber = null;
    target.codeLayout = null;
    target.longinPass = null;
    target.manageList = null;
    target.doTv = null;
  }
}
