/*
 * ButterKnife binder for the address row holder. bind looks up each required view in the inflated
 * row and casts it into the matching holder field. For the radio button and the edit and delete
 * texts, it also installs a click listener that forwards the tap to the holder's handler. unbind
 * nulls the five fields again.
 */
package com.lordator.business.ui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout has no view with this id,
    // so the row layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.merch_name_tv, "field 'merchNameTv'");
    target.merchNameTv = finder.castView(view, R.id.merch_name_tv, "field 'merchNameTv'");
    view = finder.findRequiredView(source, R.id.merch_address_tv, "field 'merchAddressTv'");
    target.merchAddressTv = finder.castView(view, R.id.merch_address_tv, "field 'merchAddressTv'");
    view = finder.findRequiredView(source, R.id.default_address_rbtn, "field 'addressRbtn' and method 'defaultAddress'");
    target.addressRbtn = finder.castView(view, R.id.default_address_rbtn, "field 'addressRbtn'");
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // dispatched, so a quick double tap reaches defaultAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.defaultAddress(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_edit_tv, "field 'addressEditTv' and method 'addressEdit'");
    target.addressEditTv = finder.castView(view, R.id.address_edit_tv, "field 'addressEditTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressEdit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_delete_tv, "field 'addressDeleteTv' and method 'addressDelete'");
    target.addressDeleteTv = finder.castView(view, R.id.address_delete_tv, "field 'addressDeleteTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressDelete(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the field references only; the click listeners installed in bind stay attached to the
    // views.
    target.merchNameTv = null;
    target.merchAddressTv = null;
    target.addressRbtn = null;
    target.addressEditTv = null;
    target.addressDeleteTv = null;
  }
}
