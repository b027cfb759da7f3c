/*
 * Shows the agreement layout as a full-screen popup and reports which of its two choices was
 * tapped to an OnTypeListener that the caller sets.
 */
package com.lordator.business.common.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lordator.business.R;

/**
 * The agreement shown on the first run, with agree and disagree.
 */
public class AgreementPopupWindow extends PopupWindow implements View.OnClickListener {
    private OnTypeListener onTypeListener;

    public AgreementPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_agreement, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A half-transparent black dims whatever the full-screen popup covers.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // Focusable, so the popup takes key events such as back.
        setFocusable(true);
        view.findViewById(R.id.agree_tv).setOnClickListener(this);
        view.findViewById(R.id.disagree_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The popup closes on either choice, even when no listener is set.
        dismiss();
        if (onTypeListener == null) return;
        if (v.getId() == R.id.agree_tv) {
            onTypeListener.isAgree();
        } else {
            onTypeListener.isDisagree();
        }
    }

    public void setOnTypeListener(OnTypeListener onTypeListener) {
        this.onTypeListener = onTypeListener;
    }

    public interface OnTypeListener {
        void isAgree();

        void isDisagree();
    }
}
