/*
 * Connects FindPasswardActivity's view fields and click handlers to its layout. bind stores four
 * views on target and wires get_identify_tv, test_phone_no and back_iv to test(), testNo() and
 * back(), while unbind nulls the four fields.
 */
package com.lordator.business.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordator.business.R;

public class FindPasswardActivity$$ViewBinder<T extends FindPasswardActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description if an id is missing from source, so
        // every id here must exist in the layout.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.regist_phone_edt, "field 'phoneEdt'");
        target.phoneEdt = finder.castView(view, R.id.regist_phone_edt, "field 'phoneEdt'");
        view = finder.findRequiredView(source, R.id.identify_edt, "field 'identifyEdt'");
        target.identifyEdt = finder.castView(view, R.id.identify_edt, "field 'identifyEdt'");
        // This same view later carries the countdown in FindPasswardActivity, and castView
        // requires it to be a Button to match the field.
        view = finder.findRequiredView(source, R.id.get_identify_tv, "field 'identifyBtn' and method 'test'");
        target.identifyBtn = finder.castView(view, R.id.get_identify_tv, "field 'identifyBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.test();
            }
        });
        // test_phone_no and back_iv get only debounced listeners and no fields, so unbind has
        // nothing of them to clear.
        view = finder.findRequiredView(source, R.id.test_phone_no, "method 'testNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.testNo();
            }
        });
        view = finder.findRequiredView(source, R.id.back_iv, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.phoneEdt = null;
        target.identifyEdt = null;
        target.identifyBtn = null;

    }
}
