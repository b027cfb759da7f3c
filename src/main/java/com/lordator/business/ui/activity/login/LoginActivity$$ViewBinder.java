/*
 * Wires the login screen's views into a LoginActivity. bind stores the account field, the password
 * field and the login button by resource id. Clicks on the login view go to login() and clicks on
 * the forgot-password view go to forget(). unbind clears the three fields again.
 */
package com.lordator.business.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is missing
    // from the layout, so a renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.account_tv, "field 'accountEdt'");
    target.accountEdt = finder.castView(view, R.id.account_tv, "field 'accountEdt'");
    view = finder.findRequiredView(source, R.id.passward_tv, "field 'passwordEdt'");
    target.passwordEdt = finder.castView(view, R.id.passward_tv, "field 'passwordEdt'");
    view = finder.findRequiredView(source, R.id.login, "field 'loginBtn' and method 'login'");
    target.loginBtn = finder.castView(view, R.id.login, "field 'loginBtn'");
    // The view bound to loginBtn also gets the click listener; the debouncing listener filters out
    // clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.forget_passward_tv, "method 'forget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.accountEdt = null;
    target.passwordEdt = null;
    target.loginBtn = null;
  }
}
