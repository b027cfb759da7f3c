/*
 * Gives every page a shared setup. onCreateView takes the host activity as its context and
 * inflates initLayout into the container without attaching it. It then binds views to that root
 * and runs initView with the root and then initData before returning it. One progress dialog at a
 * time is kept on the host activity; it is closed on request failure and when the page's view is
 * destroyed. bindDoubleClickExit needs the root view, so call it from initView or later.
 */
package com.lordator.business.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.plus.Listener.RequestListener;
import com.lordator.business.common.utils.PackUtils;
import com.lordator.business.common.utils.ViewUtils;

import java.util.Map;

import butterknife.ButterKnife;

/**
 * Base of the app's pages: inflates initLayout(), binds its views, then runs initView and
 * initData. Pages hear their requests' answers.
 */
public class BaseFragment extends Fragment implements RequestListener {
    protected Context mContext;
    private View mRootView;
    private Dialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Unlike BaseActivity there is no zero check, so subclasses must override initLayout with
        // a real layout id; the default 0 goes to inflate as it is.
        mRootView = inflater.inflate(initLayout(), container, false);
        ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initData();
        return mRootView;
    }

    protected int initLayout() {
        return 0;
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    /**
     * The back key on this page warns once, and a second press closes the app.
     */
    protected void bindDoubleClickExit() {
        final PackUtils packUtils = new PackUtils(getActivity());
        // Key events reach the root's listener only while it can take focus in touch mode and
        // holds it; HomeActivity refocuses the shown page for this reason.
        mRootView.setFocusableInTouchMode(true);
        mRootView.requestFocus();
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is looked at. The event is consumed only when
                // doubleClickExit returns true; otherwise it falls through to the activity's
                // normal back handling.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && packUtils.doubleClickExit();
            }
        });
    }

    public void showProgressBar(String message, boolean cancel, boolean iCancel) {
        hideProgressBar();
        // The dialog belongs to the host activity, so this needs the page to be attached, with
        // getActivity() non-null.
        mProgressDialog = ViewUtils.showProgressDialog(getActivity(), cancel, iCancel, message);
        mProgressDialog.show();
    }

    public void hideProgressBar() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    @Override
    public void onRequest() {
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {
        hideProgressBar();
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed while the page's view still exists, so it is not left showing after
        // the page is gone.
        hideProgressBar();
        super.onDestroyView();
    }
}
