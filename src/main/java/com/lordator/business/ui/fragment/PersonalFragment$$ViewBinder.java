/*
 * Attaches PersonalFragment's views and click handlers. bind looks up each view by id in the
 * source, stores it in the matching fragment field, and for rows with a handler sets a listener
 * that calls that fragment method; unbind clears the stored fields. Every lookup is required, so
 * the layout must contain each listed id or binding fails. The binder writes the fields and calls
 * the handlers directly, so they must stay visible within the package, and bind has to run before
 * the fragment touches any of them.
 */
package com.lordator.business.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;
import com.lordator.business.common.widget.CircleImageView;

/**
 * The type parameter lets one binder serve PersonalFragment or a subclass, with target typed so it
 * can reach the fragment's fields and handlers.
 */
public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Works on one shared local view: each block reassigns it, casts it into the field, then sets
   * the listener on that same view, so each listener goes on the view looked up just before it.
   * The quoted description only feeds the error message raised when an id is missing or the view
   * has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and castView
    // converts the view to the field's declared type, here CircleImageView.
    view = finder.findRequiredView(source, R.id.my_photo_civ, "field 'myPhotoCiv'");
    target.myPhotoCiv = finder.castView(view, R.id.my_photo_civ, "field 'myPhotoCiv'");
    view = finder.findRequiredView(source, R.id.about_mime_ll, "field 'aboutMimeLl' and method 'aboutMine'");
    target.aboutMimeLl = finder.castView(view, R.id.about_mime_ll, "field 'aboutMimeLl'");
    // DebouncingOnClickListener forwards taps to doClick but ignores a further tap that arrives
    // before the previous click has been handled, so a quick double tap opens the next screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.aboutMine();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_name_tv, "field 'shopNameTv'");
    target.shopNameTv = finder.castView(view, R.id.shop_name_tv, "field 'shopNameTv'");
    // The checkbox gets a plain click listener; by the time stop runs, the CheckBox has already
    // toggled its checked state.
    view = finder.findRequiredView(source, R.id.stop_checkbox, "field 'stopCheckbox' and method 'stop'");
    target.stopCheckbox = finder.castView(view, R.id.stop_checkbox, "field 'stopCheckbox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.stop();
      }
    });
    view = finder.findRequiredView(source, R.id.check_ll, "field 'checkLl' and method 'checkResult'");
    target.checkLl = finder.castView(view, R.id.check_ll, "field 'checkLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.checkResult();
      }
    });
    // The handler is called by its name as spelled in the fragment, numbenr, and the two must
    // match exactly.
    view = finder.findRequiredView(source, R.id.number_ll, "field 'numberLl' and method 'numbenr'");
    target.numberLl = finder.castView(view, R.id.number_ll, "field 'numberLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.numbenr();
      }
    });
    view = finder.findRequiredView(source, R.id.serve_ll, "field 'serveLl' and method 'serve'");
    target.serveLl = finder.castView(view, R.id.serve_ll, "field 'serveLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.serve();
      }
    });
    view = finder.findRequiredView(source, R.id.identity_ll, "field 'identityLl' and method 'identity'");
    target.identityLl = finder.castView(view, R.id.identity_ll, "field 'identityLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.identity();
      }
    });
    view = finder.findRequiredView(source, R.id.restaurant_display_ll, "field 'restaurantDisplayLl' and method 'restaurantDisplay'");
    target.restaurantDisplayLl = finder.castView(view, R.id.restaurant_display_ll, "field 'restaurantDisplayLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.restaurantDisplay();
      }
    });
    view = finder.findRequiredView(source, R.id.my_staff_ll, "field 'myStaffLl' and method 'myStaff'");
    target.myStaffLl = finder.castView(view, R.id.my_staff_ll, "field 'myStaffLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.myStaff();
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_ll, "field 'myOrderLl' and method 'order'");
    target.myOrderLl = finder.castView(view, R.id.my_order_ll, "field 'myOrderLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.order();
      }
    });
    // The field is myEquipmentLl while the id is my_equipment_layout; the id alone decides which
    // view is bound.
    view = finder.findRequiredView(source, R.id.my_equipment_layout, "field 'myEquipmentLl' and method 'equipment'");
    target.myEquipmentLl = finder.castView(view, R.id.my_equipment_layout, "field 'myEquipmentLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.equipment();
      }
    });
    view = finder.findRequiredView(source, R.id.complaints_content_ll, "field 'complaintsContentLl' and method 'complaints'");
    target.complaintsContentLl = finder.castView(view, R.id.complaints_content_ll, "field 'complaintsContentLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.complaints();
      }
    });
    view = finder.findRequiredView(source, R.id.inspect_ll, "field 'inspectLl' and method 'inspect'");
    target.inspectLl = finder.castView(view, R.id.inspect_ll, "field 'inspectLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.inspect();
      }
    });
    view = finder.findRequiredView(source, R.id.suggestions_ll, "field 'suggestionsLl' and method 'suggestion'");
    target.suggestionsLl = finder.castView(view, R.id.suggestions_ll, "field 'suggestionsLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.suggestion();
      }
    });
    // These three views get fields but no listener; the fragment only changes their visibility and
    // text.
    view = finder.findRequiredView(source, R.id.stop_ll, "field 'stopLl'");
    target.stopLl = finder.castView(view, R.id.stop_ll, "field 'stopLl'");
    view = finder.findRequiredView(source, R.id.start_tv, "field 'startTv'");
    target.startTv = finder.castView(view, R.id.start_tv, "field 'startTv'");
    view = finder.findRequiredView(source, R.id.start_ll, "field 'startLl'");
    target.startLl = finder.castView(view, R.id.start_ll, "field 'startLl'");
    // From here on the views get a listener but no field, so the fragment cannot reach them and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.my_notice_layout, "method 'notice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.notice();
      }
    });
    view = finder.findRequiredView(source, R.id.zhifa_layout, "method 'weisu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.weisu();
      }
    });
    view = finder.findRequiredView(source, R.id.modify_ll, "method 'modify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.modify();
      }
    });
    // The logout row is wired the same way; its handler only opens a confirmation dialog.
    view = finder.findRequiredView(source, R.id.out_login_tv, "method 'outLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.outLogin();
      }
    });
  }

  /**
   * Nulls every field that bind stored, so the fragment stops holding views after its view is
   * gone; the click listeners are left on the views themselves.
   */
  @Override public void unbind(T target) {
    target.myPhotoCiv = null;
    target.aboutMimeLl = null;
    target.shopNameTv = null;
    target.stopCheckbox = null;
    target.checkLl = null;
    target.numberLl = null;
    target.serveLl = null;
    target.identityLl = null;
    target.restaurantDisplayLl = null;
    target.myStaffLl = null;
    target.myOrderLl = null;
    target.myEquipmentLl = null;
    target.complaintsContentLl = null;
    target.inspectLl = null;
    target.suggestionsLl = null;
    target.stopLl = null;
    target.startTv = null;
    target.startLl = null;
  }
}
