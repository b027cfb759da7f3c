/*
 * Wires an AddInspectActivity to its layout. bind looks up the title text and the input field by
 * id and stores them in the target's fields, then attaches click handlers to the back button and
 * the submit button. unbind nulls the two fields so the activity no longer holds them, while the
 * click listeners stay on the views.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class AddInspectActivity$$ViewBinder<T extends AddInspectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.insperct_edt, "field 'insperctEdt'");
    target.insperctEdt = finder.castView(view, R.id.insperct_edt, "field 'insperctEdt'");
    // The back view gets only a listener, so no field keeps it, and a missing id fails with the
    // given description.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a double tap does not call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.yes_inspect_tv, "method 'inspect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inspect();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.insperctEdt = null;
  }
}
