/*
 * Connects the kitchen waste ledger layout to KitchenWasteActivity. bind looks up eleven views by
 * id, casts each into the activity's package-private field, and attaches debounced click listeners
 * that call the activity's dealDate, delete, back and right methods. unbind clears the same eleven
 * fields so the activity no longer holds those views, but it leaves the click listeners on the
 * views.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class KitchenWasteActivity$$ViewBinder<T extends KitchenWasteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.deal_time_tv, "field 'dealTimeTv' and method 'dealDate'");
        target.dealTimeTv = (TextView) finder.castView(view, R.id.deal_time_tv, "field 'dealTimeTv'");
        // The date text view is both a field and a click target, so one lookup serves both. The
        // debouncing listener drops rapid repeat taps, which keeps dealDate from opening two
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dealDate();
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.waste_kind_edt, "field 'wasteKindEdt'");
        target.wasteKindEdt = (EditText) finder.castView(view, R.id.waste_kind_edt, "field 'wasteKindEdt'");
        view = finder.findRequiredView(source, R.id.food_num_edt, "field 'foodNumEdt'");
        target.foodNumEdt = (EditText) finder.castView(view, R.id.food_num_edt, "field 'foodNumEdt'");
        view = finder.findRequiredView(source, R.id.acquisition_unit_edt, "field 'acquisitionUnitEdt'");
        target.acquisitionUnitEdt = (EditText) finder.castView(view, R.id.acquisition_unit_edt, "field 'acquisitionUnitEdt'");
        view = finder.findRequiredView(source, R.id.use_edt, "field 'useEdt'");
        target.useEdt = (EditText) finder.castView(view, R.id.use_edt, "field 'useEdt'");
        view = finder.findRequiredView(source, R.id.contact_edt, "field 'contactEdt'");
        target.contactEdt = (EditText) finder.castView(view, R.id.contact_edt, "field 'contactEdt'");
        view = finder.findRequiredView(source, R.id.tel_edt, "field 'telEdt'");
        target.telEdt = (EditText) finder.castView(view, R.id.tel_edt, "field 'telEdt'");
        view = finder.findRequiredView(source, R.id.get_people_edt, "field 'getPeopleEdt'");
        target.getPeopleEdt = (EditText) finder.castView(view, R.id.get_people_edt, "field 'getPeopleEdt'");
        view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
        target.rightIconIv = (ImageView) finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
        // Delete is wired to doTv, which the activity hides for a new entry, so delete can only
        // fire while an existing entry is shown.
        view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'delete'");
        target.doTv = (TextView) finder.castView(view, R.id.do_tv, "field 'doTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.delete();
            }
        });
        // back_iv and right_layout get click handlers but no field, so the activity cannot reach
        // these views directly. right is bound to right_layout, not to the rightIconIv field.
        view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.right_layout, "method 'right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.right();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.dealTimeTv = null;
        target.titleTv = null;
        target.wasteKindEdt = null;
        target.foodNumEdt = null;
        target.acquisitionUnitEdt = null;
        target.useEdt = null;
        target.contactEdt = null;
        target.telEdt = null;
        target.getPeopleEdt = null;
        target.rightIconIv = null;
        target.doTv = null;
    }
}
