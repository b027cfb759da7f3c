/*
 * Binds the add-service screen's views to the twelve view fields of an AddServeActivtiy and sends
 * clicks on five views to its methods: add, put, delete, back and save. bind looks up each view by
 * id from the given source and must run before the activity reads those fields. unbind sets the
 * same twelve fields back to null.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

/**
 * The type parameter lets this binder also serve subclasses of AddServeActivtiy, because it only
 * touches fields and methods declared there.
 */
public class AddServeActivtiy$$ViewBinder<T extends AddServeActivtiy> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method if the layout lacks
    // this id. Every view here is required, so the layout must define all fourteen ids.
    view = (View) finder.findRequiredView(source, R.id.top_ll, "field 'topLl'");
    target.topLl = (LinearLayout) finder.castView(view, R.id.top_ll, "field 'topLl'");
    view = (View) finder.findRequiredView(source, R.id.serve_spinner, "field 'serveSpinner'");
    target.serveSpinner = (Spinner) finder.castView(view, R.id.serve_spinner, "field 'serveSpinner'");
    view = (View) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = (ImageView) finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = (View) finder.findRequiredView(source, R.id.serve_name_edt, "field 'serveNameEdt'");
    target.serveNameEdt = (EditText) finder.castView(view, R.id.serve_name_edt, "field 'serveNameEdt'");
    // add_serve_iv is both stored as addIdentityIv and given a click handler. Disabling or hiding
    // that field therefore also governs whether add() can fire.
    view = (View) finder.findRequiredView(source, R.id.add_serve_iv, "field 'addIdentityIv' and method 'add'");
    target.addIdentityIv = (ImageView) finder.castView(view, R.id.add_serve_iv, "field 'addIdentityIv'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.add();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.note_edt, "field 'noteEdt'");
    target.noteEdt = (EditText) finder.castView(view, R.id.note_edt, "field 'noteEdt'");
    view = (View) finder.findRequiredView(source, R.id.linear_put_time, "field 'putLl'");
    target.putLl = (LinearLayout) finder.castView(view, R.id.linear_put_time, "field 'putLl'");
    view = (View) finder.findRequiredView(source, R.id.put_time_tv, "field 'putTimeTv' and method 'put'");
    target.putTimeTv = (TextView) finder.castView(view, R.id.put_time_tv, "field 'putTimeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.put();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reason_ll, "field 'resonLl'");
    target.resonLl = (LinearLayout) finder.castView(view, R.id.reason_ll, "field 'resonLl'");
    view = (View) finder.findRequiredView(source, R.id.reason_tv, "field 'resonTv'");
    target.resonTv = (TextView) finder.castView(view, R.id.reason_tv, "field 'resonTv'");
    // The do_tv view is stored as doDeleteTv and its click calls delete(), even though the
    // activity only shows it for entries whose operation value is "1".
    view = (View) finder.findRequiredView(source, R.id.do_tv, "field 'doDeleteTv' and method 'delete'");
    target.doDeleteTv = (TextView) finder.castView(view, R.id.do_tv, "field 'doDeleteTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.delete();
      }
    });
    // back_iv and right_layout get click handlers only. The activity keeps no field for them, so
    // unbind has nothing to clear for these two.
    view = (View) finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.right_layout, "method 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.save();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners stay attached to the views and still point
    // at the target.
    target.topLl = null;
    target.serveSpinner = null;
    target.titleTv = null;
    target.rightIconIv = null;
    target.serveNameEdt = null;
    target.addIdentityIv = null;
    target.noteEdt = null;
    target.putLl = null;
    target.putTimeTv = null;
    target.resonLl = null;
    target.resonTv = null;
    target.doDeleteTv = null;
  }
}
