/*
 * Wires a SchoolUltravioletActivity to its layout. bind looks up each view by resource id in
 * source, stores eight of them in the target's fields, and attaches click listeners that call the
 * target's handler methods. unbind later clears those fields. Each lookup passes a description
 * string that names the field or method, so the finder can report a missing or wrongly typed view.
 * Two views, back_iv and right_layout, get only a listener and no field.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class SchoolUltravioletActivity$$ViewBinder<T extends com.lordator.business.ui.activity.AccountBook.SchoolUltravioletActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent, so every view listed
   * here must exist in the layout. Each DebouncingOnClickListener drops a tap that arrives before
   * the previous click has finished being handled, so a quick double tap on a view such as do_tv
   * or right_layout calls its handler once.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'dealDate'");
    target.dateTv = (TextView) finder.castView(view, R.id.date_tv, "field 'dateTv'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.dealDate();
        }
      });
    view = finder.findRequiredView(source, R.id.open_tv, "field 'openTv' and method 'open'");
    target.openTv = (TextView) finder.castView(view, R.id.open_tv, "field 'openTv'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.open();
        }
      });
    view = finder.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'close'");
    target.closeTv = (TextView) finder.castView(view, R.id.close_tv, "field 'closeTv'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.close();
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.use_time_tv, "field 'useTimeTv' and method 'use'");
    target.useTimeTv = (TextView) finder.castView(view, R.id.use_time_tv, "field 'useTimeTv'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.use();
        }
      });
    view = finder.findRequiredView(source, R.id.operator_edt, "field 'operatorEdt'");
    target.operatorEdt = (EditText) finder.castView(view, R.id.operator_edt, "field 'operatorEdt'");
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = (ImageView) finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
    target.doTv = (TextView) finder.castView(view, R.id.do_tv, "field 'doTv'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.delete();
        }
      });
    // back and right need only the listener, so these two lookups never cast or store the view.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.right();
        }
      });
  }

  /**
   * Only the field references are cleared here. The listeners set in bind stay on the views, and
   * the two listener-only views have no field to clear.
   */
  @Override public void unbind(T target) {
    target.dateTv = null;
    target.openTv = null;
    target.closeTv = null;
    target.titleTv = null;
    target.useTimeTv = null;
    target.operatorEdt = null;
    target.rightIconIv = null;
    target.doTv = null;
  }
}
