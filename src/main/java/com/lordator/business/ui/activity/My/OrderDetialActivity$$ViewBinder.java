/*
 * Connects the views of the supplier screen to OrderDetialActivity's package-private fields and
 * sends their clicks to the activity's handler methods. bind looks up each id in the source and
 * casts the view into its field. For clickable views it also attaches a debouncing listener that
 * calls the matching method on the target. unbind only sets those fields back to null.
 */
package com.lordator.business.ui.activity.My;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class OrderDetialActivity$$ViewBinder<T extends OrderDetialActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv,
                "field 'titleTv'");

        view = finder.findRequiredView(source, R.id.food_order_edt,
                "field 'foodOrderEdt'");
        target.foodOrderEdt = finder.castView(view, R.id.food_order_edt,
                "field 'foodOrderEdt'");
        view = finder.findRequiredView(source, R.id.food_order_tel_edt,
                "field 'foodOrderTelEdt'");
        target.foodOrderTelEdt = finder.castView(view, R.id.food_order_tel_edt,
                "field 'foodOrderTelEdt'");
        view = finder.findRequiredView(source, R.id.food_order_address_edt,
                "field 'foodOrderAddressEdt'");
        target.foodOrderAddressEdt = finder.castView(view, R.id.food_order_address_edt,
                "field 'foodOrderAddressEdt'");
        view = finder.findRequiredView(source, R.id.business_licsense_iv,
                "field 'businessLicsenseIv' and method 'business'");
        target.businessLicsenseIv = finder.castView(view, R.id.business_licsense_iv,
                "field 'businessLicsenseIv'");
        // DebouncingOnClickListener drops a second tap that arrives before the previous click has
        // been handled, so a fast double tap on an image slot opens only one picker popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.business();
            }
        });
        view = finder.findRequiredView(source, R.id.permit_licsense_iv,
                "field 'permitLicsenseIv' and method 'permit'");
        target.permitLicsenseIv = finder.castView(view, R.id.permit_licsense_iv,
                "field 'permitLicsenseIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.permit();
            }
        });
        view = finder.findRequiredView(source, R.id.certificate_licsense_iv,
                "field 'certificateLicsenseIv' and method 'certificate'");
        target.certificateLicsenseIv = finder.castView(view, R.id.certificate_licsense_iv,
                "field 'certificateLicsenseIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.certificate();
            }
        });

        view = finder.findRequiredView(source, R.id.top_ll, "field 'topLl'");
        target.topLl = finder.castView(view, R.id.top_ll, "field 'topLl'");
        view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'right'");
        target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.right();
            }
        });
        view = finder.findRequiredView(source, R.id.right_icon_iv, "field 'rightIconIv'");
        target.rightIconIv = finder.castView(view, R.id.right_icon_iv, "field 'rightIconIv'");
        view = finder.findRequiredView(source, R.id.do_tv, "field 'doTv' and method 'doSome'");
        target.doTv = finder.castView(view, R.id.do_tv, "field 'doTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doSome();
            }
        });
        // back_iv has only a click handler and no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.foodOrderEdt = null;
        target.foodOrderTelEdt = null;
        target.foodOrderAddressEdt = null;
        target.businessLicsenseIv = null;
        target.permitLicsenseIv = null;
        target.certificateLicsenseIv = null;
        target.topLl = null;
        target.rightLayout = null;
        target.rightIconIv = null;
        target.doTv = null;
    }
}
