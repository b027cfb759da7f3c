/*
 * Wires the company detail screen's layout to MyDetialActivity. bind finds each required view by
 * id, casts it into the target's field, and attaches click listeners that call photo(), shipIv(),
 * saveOrEdit() and back(). Three of the views serve as both a field and a click source, while
 * back_iv is looked up only for its listener. unbind sets every bound field back to null but
 * leaves the listeners on the views.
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
import com.lordator.business.common.widget.CircleImageView;

public class MyDetialActivity$$ViewBinder<T extends MyDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes bind fail instead of
   * leaving a null field. The error text names the field or method the view was meant for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_ll, "field 'topLl'");
    target.topLl = finder.castView(view, R.id.top_ll, "field 'topLl'");
    // The same View reference is reused after the cast to attach the listener, so the click
    // handler and the photoIv field point at one view.
    view = finder.findRequiredView(source, R.id.photo_iv, "field 'photoIv' and method 'photo'");
    target.photoIv = finder.castView(view, R.id.photo_iv, "field 'photoIv'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // opens one picker popup rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.photo();
      }
    });
    view = finder.findRequiredView(source, R.id.name_edt, "field 'nameEdt'");
    target.nameEdt = finder.castView(view, R.id.name_edt, "field 'nameEdt'");
    view = finder.findRequiredView(source, R.id.address_edt, "field 'addressEdt'");
    target.addressEdt = finder.castView(view, R.id.address_edt, "field 'addressEdt'");
    view = finder.findRequiredView(source, R.id.owner, "field 'owner'");
    target.owner = finder.castView(view, R.id.owner, "field 'owner'");
    view = finder.findRequiredView(source, R.id.phone_edt, "field 'phoneEdt'");
    target.phoneEdt = finder.castView(view, R.id.phone_edt, "field 'phoneEdt'");
    view = finder.findRequiredView(source, R.id.ship_iv, "field 'shipIv' and method 'shipIv'");
    target.shipIv = finder.castView(view, R.id.ship_iv, "field 'shipIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shipIv();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // Taps anywhere on right_layout, not just on its icon, reach saveOrEdit(), which switches
    // between edit mode and saving.
    view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'saveOrEdit'");
    target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveOrEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
    target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
    view = finder.findRequiredView(source, R.id.zhifa_tv, "field 'zhifaTv'");
    target.zhifaTv = finder.castView(view, R.id.zhifa_tv, "field 'zhifaTv'");
    view = finder.findRequiredView(source, R.id.right_text_tv, "field 'rightTextTv'");
    target.rightTextTv = finder.castView(view, R.id.right_text_tv, "field 'rightTextTv'");
    view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
    target.spinner2 = finder.castView(view, R.id.spinner2, "field 'spinner2'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Clearing the fields lets the views be released with the layout. Any activity method that
   * touches these fields after this point would hit null.
   */
  @Override public void unbind(T target) {
    target.topLl = null;
    target.photoIv = null;
    target.nameEdt = null;
    target.addressEdt = null;
    target.owner = null;
    target.phoneEdt = null;
    target.shipIv = null;
    target.titleTv = null;
    target.rightLayout = null;
    target.rightIconIv = null;
    target.zhifaTv = null;
    target.rightTextTv = null;
    target.spinner2 = null;
  }
}
