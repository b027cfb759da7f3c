/*
 * Signs in a company user. login() checks the two fields and posts them to the login endpoint, and
 * the reply comes back to onSuccess tagged with the login action id. On a successful reply that
 * carries a user record, the record is completed with the typed credentials and saved, and push
 * alias and tag are bound. signUp then creates the Hyphenate chat account on a worker thread, and
 * emClientLogin signs in to chat after it. Both outcomes of the chat login open HomeActivity and
 * close this screen, so moving on depends on the chat step being reached.
 */
package com.lordator.business.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.model.UserInfoData;
import com.lordator.business.service.ExampleUtil;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.activity.HomeActivity;

import java.util.Collections;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    /**
     * Assigned and cleared by LoginActivity$$ViewBinder; package-private so that binder can write
     * it.
     */
    EditText accountEdt;
    EditText passwordEdt;
    Button loginBtn;
    @Override
    protected int initLayout() {
        return R.layout.activity_login_two;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Intent intent = getIntent();

        // Prefills the account from the launching intent's "userName" extra; getStringExtra
        // returns null when the extra is absent.
        accountEdt.setText(intent.getStringExtra("userName"));

    }

    /**
     * A blank account is reported first, so with both fields empty only the phone-number prompt
     * appears; nothing is sent until both checks pass.
     */
    void login(){
        if (StringUtils.isBlank(accountEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_phone_no));
            return ;
        }
        if (StringUtils.isBlank(passwordEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_pwd));
            return ;
        }
        RequestParams params = new RequestParams();
        params.put("compLoginId", accountEdt.getText().toString());
        params.put("pwd", passwordEdt.getText().toString());
        // The activity itself is the callback, and POST_LOGIN_ID tags the request so onSuccess can
        // tell this reply apart.
        VolleyManager.getInstance().postObject(AppContant.POST_LOGIN_URL , params, this, AppContant.POST_LOGIN_ID);

        // The indicator stays up until onSuccess hides it.
        showProgressBar("" , true , false);
    }
    void forget(){
        Intent intent = new Intent(this , FindPasswardActivity.class);
        startActivity(intent);
    }

    /**
     * Has the public one-View-parameter form that an XML onClick handler needs; the view binder
     * does not wire this method.
     */
    public void register(View view) {
        startActivity(new Intent(this, RegstActivity.class));
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // Hidden before parsing, so a reply with any outcome clears the indicator.
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_LOGIN_ID:
                ResultData<UserInfoData> login = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<UserInfoData>>() {});
                // A success code with no result or no company user does nothing further: the user
                // stays on this screen with the indicator already hidden.
                if (login != null && login.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (login.getResult() != null && login.getResult().getEoHTCompanyUser() != null) {
                        UserData data=login.getResult().getEoHTCompanyUser();
                        // The fields are read again when the reply arrives, so the stored number
                        // and password are whatever the fields hold at that moment.
                        data.setUser_no(accountEdt.getText().toString());
                        data.setUser_pwd(passwordEdt.getText().toString());
                        PersistentUtil.saveLoginData(mContext, data);
                        PersistentUtil.saveImagePath(mContext, login.getResult().getEoHTCompanyUser().getSystem_path());
                        // Push registration passes the company id as the alias and a one-element
                        // tag set.
                        ExampleUtil.bindAliasAndTag(mContext, data.getComp_id(), Collections.singleton("business"));
                        //注册环信
                        signUp(data.getUser_no(), "111111");
                    }
                } else if( login != null && !login.getError_code().equals(AppErrorCode.FAILURE)){
                    // Any code other than success and FAILURE is shown raw as a toast; a FAILURE
                    // code or an unparsable (null) reply shows nothing here.
                    ViewUtils.showShortToast(login.getError_code());
                }
                break;
        }
    }


    /**
     * 登录环信
     * @param username 用户名
     * @param password 密码
     */
    public void emClientLogin(String username, String password) {
        // login returns at once and reports through the callback, whose thread is not assumed to
        // be the main one, hence the runOnUiThread wrapping around hideProgressBar below.
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                //环信登录成功后加载环信上所有会话及群组
                EMClient.getInstance().chatManager().loadAllConversations();
                // Only on success are the stored conversations and groups loaded before moving on.
                EMClient.getInstance().groupManager().loadAllGroups();
                Log.v("sohot", "环信登录成功");
                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(intent);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressBar();
                    }
                });
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                Log.v("sohot", "环信登录失败"+"--code："+code+"--error:"+error);
                // A chat login failure is logged but still opens HomeActivity and finishes, so a
                // chat failure never blocks entering the home screen.
                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(intent);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressBar();
                    }
                });
                finish();
            }
        });
    }


    /**
     * 注册
     *
     * @param username 用户名
     * @param password 密码
     */
    private void signUp(final String username, final String password) {
            // createAccount blocks, so it runs on a new thread; each handled outcome is posted
            // back to the main thread before emClientLogin is called.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 调用sdk注册方法
                        EMClient.getInstance().createAccount(username, password);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 判断名调用signUp方法的Activity是否已经销毁
                                if (!isFinishing()) {
                                    // isFinishing skips the chat login if the activity was closed
                                    // while the account call was running.
                                    emClientLogin(username, password);
                                }
                            }
                        });
                    } catch (final HyphenateException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 账号已存在等注册失败时直接登录
                                if (!isFinishing()) {
                                    // The chat login is attempted before the error is logged, and
                                    // only while the activity is not finishing.
                                    emClientLogin(username, password);
                                }
                                // 记录注册失败的错误码和错误信息
                                int errorCode = e.getErrorCode();
                                String errorMsg = e.getMessage();
                                Log.d("sampleuser", String.format("sign up - errorCode:%d, errorMsg:%s",
                                        errorCode, e.getMessage()));
                            }
                        });
                    } catch (Exception e) {
                        // Any other exception is only printed: emClientLogin is not called, so
                        // HomeActivity never opens and the user stays here with the indicator
                        // already hidden.
                        e.printStackTrace();

                    }
                }
            }).start();

    }
}
