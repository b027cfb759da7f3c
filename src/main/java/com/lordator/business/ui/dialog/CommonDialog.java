/*
 * Shows a two-button confirmation dialog. Its message, button labels and message gravity are
 * stored by setters and copied into the layout's views only in onCreate, which Dialog runs on the
 * first show. Button taps go through onClick to an OnDialogListener, which receives the dialog
 * itself and decides whether to dismiss it.
 */
package com.lordator.business.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lordator.business.R;

public class CommonDialog extends Dialog implements View.OnClickListener {
    private String mTitle;
    private TextView mTitleTextView;
    private String mPositive;
    private String mNegative;
    private TextView mPositiveButton;
    private TextView mNegativeButton;
    private Context mContext;
    /**
     * Gravity for the message text. It defaults to centred and, like the texts, must be set before
     * the first show to take effect.
     */
    private int mGravity=Gravity.CENTER;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_select);
        findView();
        setListener();
        // Views must be looked up before listeners are attached and texts applied, since both
        // steps use the fields that findView fills.
        initView();
    }

    private void initView() {
        mTitleTextView.setText(mTitle);
        mTitleTextView.setGravity(mGravity);
        // Lets a message taller than its view scroll inside it.
        mTitleTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        mPositiveButton.setText(mPositive);
        mNegativeButton.setText(mNegative);
    }

    public int getmGravity(){
        return mGravity;
    }

    public void setmGravity(int mGravity){
        this.mGravity=mGravity;
    }

    public void setTitleText(String title) {
        this.mTitle = title;
    }

    public void setPositiveText(String positiveText) {
        this.mPositive = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.mNegative = negativeText;
    }

    private void setListener() {
        mPositiveButton.setOnClickListener(this);
        mNegativeButton.setOnClickListener(this);
    }

    private void findView() {
        mTitleTextView = (TextView)findViewById(R.id.content_tv);
        mPositiveButton = (TextView)findViewById(R.id.positive_btn);
        mNegativeButton = (TextView)findViewById(R.id.negative_btn);
    }

    /**
     * Must be called before either button can be tapped, because onClick calls this listener
     * directly.
     */
    public void setOnDialogListener(OnDialogListener onDialogListener) {
        mOnDialogListener = onDialogListener;
    }

    private OnDialogListener mOnDialogListener;

    @Override
    public void onClick(View v) {
        // The dialog is not dismissed here; the listener gets this dialog and dismisses it itself
        // if needed.
        switch (v.getId()) {
            case R.id.positive_btn:
                mOnDialogListener.onPositiveButton(this);
                break;
            case R.id.negative_btn:
                mOnDialogListener.onNegativeButton(this);
                break;
        }
    }

    public interface OnDialogListener {
        public void onPositiveButton(Dialog dialog);

        public void onNegativeButton(Dialog dialog);
    }
}
