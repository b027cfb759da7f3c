/*
 * Gives every screen a shared setup and teardown. onCreate registers the activity with AppManager
 * and caches the context, inflater, shared preferences and connectivity manager from AppContext.
 * It then sets and binds the layout when initLayout is nonzero and registers on the event bus.
 * Only after all that does it call initView and initData, so both can use bound views and these
 * fields. onDestroy undoes this, and one progress dialog at most is kept between the two.
 */
package com.lordator.business.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

import com.android.volley.plus.Listener.RequestListener;
import com.lordator.business.common.AppContext;
import com.lordator.business.common.AppManager;
import com.lordator.business.common.utils.ViewUtils;

import org.simple.eventbus.EventBus;

import java.util.Map;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: shows initLayout() (0 for none), binds its views, then runs
 * initView and initData. Screens hear their requests' answers and the event bus.
 */
public class BaseActivity extends FragmentActivity implements RequestListener {
    protected Context mContext;
    protected SharedPreferences mSharePref;
    protected ConnectivityManager mConnectManager;
    protected LayoutInflater mInflater;
    private Dialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        mContext = this;
        mInflater = LayoutInflater.from(this);
        mSharePref = AppContext.getInstance().getSharePref();
        mConnectManager = AppContext.getInstance().getConnectManager();
        // initLayout is called twice here, so an override must return the same id each time.
        if (initLayout() != 0) {
            setContentView(initLayout());
            ButterKnife.bind(this);
        }
        // The subscription is active before initView and initData run; the unregister in onDestroy
        // pairs with it.
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initData();
    }

    protected int initLayout() {
        return 0;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    public void showProgressBar(String message, boolean cancel, boolean iCancel) {
        // Any dialog already showing is closed first, so at most one is open; cancel and iCancel
        // go to ViewUtils unchanged.
        hideProgressBar();
        mProgressDialog = ViewUtils.showProgressDialog(this, cancel, iCancel, message);
        mProgressDialog.show();
    }

    public void hideProgressBar() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so the next show starts
        // fresh.
        mProgressDialog = null;
    }

    @Override
    public void onRequest() {
    }

    /**
     * Nothing happens on success here, so a subclass that shows the progress bar must hide it
     * itself, as NoticeActivity does.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {
        // On failure the base class only closes the dialog; an override should call super to keep
        // this.
        hideProgressBar();
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity goes, and the bus and AppManager registrations
        // from onCreate are undone.
        hideProgressBar();
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
