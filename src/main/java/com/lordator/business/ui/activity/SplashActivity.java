/*
 * Runs the startup path: after a short delay it checks the network, shows a one-time agreement
 * popup, and then either sends the user to the login screen or logs in with saved credentials. A
 * successful login stores the returned user data and image path prefix, binds a push alias and
 * tag, and logs into the Hyphenate chat client. HomeActivity then opens whether or not that chat
 * login works. Each exit point starts the next screen and finishes this one.
 */
package com.lordator.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.AppContext;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.AgreementPopupWindow;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.model.UserInfoData;
import com.lordator.business.service.ExampleUtil;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.activity.login.LoginActivity;

import java.util.Collections;
import java.util.Map;

/**
 * 启动屏界面
 */
public class SplashActivity extends BaseActivity{

    /**
     * The Message.what value that splashHandler reacts to; other messages are ignored.
     */
    private static final int SPLASH_MSG_WAIT = 100;
    private Context mContext;
    /**
     * Credentials saved by checkAccount and put back in onSuccess onto the user data the server
     * returns, so the stored login keeps them for the next launch.
     */
    private String mUserNo;
    private String mUserPwd;
    private AgreementPopupWindow pop;

    ImageView splashLayout;

    private Handler handler = new Handler();

    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mContext = AppContext.getInstance().getContext();
        mSharePref = AppContext.getInstance().getSharePref();
        mConnectManager = AppContext.getInstance().getConnectManager();

        // initSplash runs after 10 ms and schedules the wait message 800 ms later, so the network
        // check happens about 810 ms after initView.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initSplash();
            }
        }, 10);
    }

    public void initSplash() {
        splashHandler.sendEmptyMessageDelayed(SPLASH_MSG_WAIT, 800);
    }

    private Handler splashHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SPLASH_MSG_WAIT) {
                if (CommUtils.isNetworkAvailable(mContext)) {
                    firstRun();
                } else {
                    // Without a network the user is sent to the wireless settings and this
                    // activity finishes; nothing here resumes the startup path afterwards.
                    ViewUtils.showShortToast(R.string.net_status_fail);
                    Intent wifiSettingsIntent = new Intent(
                            Settings.ACTION_WIRELESS_SETTINGS);
                    startActivity(wifiSettingsIntent);
                    finish();
                }
            }
        }
    };

    private void firstRun() {
        final SharedPreferences sharedPreferences = getSharedPreferences("FirstRun",
                Context.MODE_PRIVATE);

        // A missing key counts as a first run because the default is true.
        Boolean first_run = sharedPreferences.getBoolean("First", true);
        if (first_run) {
            pop = new AgreementPopupWindow(this);
            // The popup is anchored to splashLayout, which must already be bound.
            pop.showAtLocation(splashLayout, Gravity.CENTER, 0, 0);
            pop.setOnTypeListener(new AgreementPopupWindow.OnTypeListener() {
                @Override
                public void isAgree() {
                    // The flag is written only on agreement, with a synchronous commit; declining
                    // finishes without writing it, so the popup shows again on the next launch.
                    sharedPreferences.edit().putBoolean("First", false).commit();
                    checkAccount();
                }

                @Override
                public void isDisagree() {
                    finish();
                }
            });
        } else {
            checkAccount();
        }
    }

    private void checkAccount() {
        UserData info = null;
        info = PersistentUtil.loadLoginData(mContext);
        // Any null or empty user number or password counts as no saved login; for example, a
        // stored number with an empty password still opens LoginActivity.
        if (info == null || info.getUser_no() == null
                || info.getUser_no().length() <= 0 || info.getUser_pwd() == null
                || info.getUser_pwd().length() <= 0) {
            // 没有保存的登录信息
            toLogin();
        } else {
            mUserNo = info.getUser_no();
            mUserPwd = info.getUser_pwd();

            RequestParams params = new RequestParams();
            params.put("compLoginId", info.getUser_no());
            params.put("pwd", info.getUser_pwd());
            // The reply arrives in onSuccess with action id POST_LOGIN_ID; the request sends the
            // saved number and password as they are.
            VolleyManager.getInstance().postObject(AppContant.POST_LOGIN_URL, params,
                    this, AppContant.POST_LOGIN_ID);
        }
    }

    private void toMain() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        // Finishing here and in toLogin keeps the splash screen out of the back stack.
        finish();
    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        if (actionId == AppContant.POST_LOGIN_ID) {
            ResultData<UserInfoData> temp = null;
            temp = JsonUtils.fromJsonGeneric(response, new com.alibaba.fastjson.TypeReference<ResultData<UserInfoData>>() {
            });
            if (temp != null) {
                if (temp.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (temp.getResult() != null && temp.getResult().getEoHTCompanyUser() != null) {
                        UserData info = temp.getResult().getEoHTCompanyUser();
                        info.setUser_no(mUserNo);
                        info.setUser_pwd(mUserPwd);
                        PersistentUtil.saveLoginData(mContext, info);

                        // ChatActivity and PrivateInforActivity put this saved prefix in front of
                        // stored image paths. The push alias is the company id with the single tag
                        // "business", and the chat login then uses the user number.
                        PersistentUtil.saveImagePath(mContext, temp.getResult().getEoHTCompanyUser().getSystem_path());
                        //绑定推送别名和标签
                        ExampleUtil.bindAliasAndTag(mContext, info.getComp_id(),
                                Collections.singleton("business"));

                        //企业用户登录环信
                        emClientLogin(info.getUser_no(), "YOUR_IM_PASSWORD");

                    } else {
                        // A success code without a company user is handled like a failed login.
                        toLogin();
                    }
                } else if (temp != null && temp.getError_code().equals(AppErrorCode.FAILURE)){
                    // 没有登陆成功
                    toLogin();
                } else if (temp != null && !temp.getError_code().equals(AppErrorCode.FAILURE)){
                    // Any code other than success and failure is shown as raw text before the app
                    // falls back to the login screen.
                    ViewUtils.showShortToast(temp.getError_code());
                    toLogin();
                }
            }
        }
    }

    /**
     * 环信登录
     */
    public void emClientLogin(String userName, String password) {
        EMClient.getInstance().login(userName, password, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Conversations and groups are loaded into the client before HomeActivity opens.
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();
                Log.v("sohot", "环信登录成功");

                toMain();
                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String error) {

                Log.v("sohot", "环信登录失败--code：" + code + "--error:" + error);
                // A failed chat login is reported but does not block startup; the home screen
                // still opens, and chat may not be available.
                ViewUtils.showShortToast("会话功能加载失败，您可能无法进行与执法人的会话");
                toMain();
                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }
        });
    }

}
