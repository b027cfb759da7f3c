/*
 * Password reset screen. initView reads the phone number from the compLoginId intent extra. sure
 * validates the two new-password fields and posts that number with the new password. onSuccess
 * handles the reply: on success the form panel pwLl is hidden and the initLl panel shown.
 * Otherwise the error code is toasted unless it is AppErrorCode.FAILURE.
 */
package com.lordator.business.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.ResultData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

public class UpdatePasswordActvity extends BaseActivity {
    TextView titleTv;
    LinearLayout pwLl;
    LinearLayout initLl;
    EditText newEdt;
    EditText againEdt;

    private  String mTel;


    @Override
    protected int initLayout() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("设置新密码");
         // mTel is read once here and sent unchanged by sure; it is null when the extra is absent.
         mTel = getIntent().getStringExtra("compLoginId");
    }

    /**
     * Checks run in order and stop at the first failure: both fields non-blank, length 6 to 20,
     * then equality. Because the fields must match by the time the request is built, sending
     * againEdt's text is the same as sending newEdt's.
     */
    void sure() {

        if (StringUtils.isBlank(newEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_new_pwd));
            return;
        }
        if (StringUtils.isBlank(againEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_again));
            return;
        }
        if (newEdt.getText().toString().length() > 20 || newEdt.getText().toString().length() < 6) {
            ViewUtils.showShortToast(getString(R.string.pwd_length));
            return;
        }

        if (!newEdt.getText().toString().equals(againEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.pwd_not_equal));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("compLoginId", mTel);
        params.put("npwd", againEdt.getText().toString());
        VolleyManager.getInstance().postObject(AppContant.POST_CHANGE_PWD_URL, params, this, AppContant.POST_CHANGE_PWD_ID);
        showProgressBar("", false, false);

    }

    /**
     * backLl and back both just finish the activity.
     */
    void backLl(){
        finish();
    }

    void back() {
        finish();
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar is hidden for any actionId, including ones this switch ignores.
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_CHANGE_PWD_ID:
                ResultData<Void> changeData = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<Void>>() {
                        });
                if (changeData != null && changeData.getError_code().equals(AppErrorCode.SUCCESS)) {
                    pwLl.setVisibility(View.GONE);
                    initLl.setVisibility(View.VISIBLE);

                } else if(changeData != null&&!changeData.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(changeData.getError_code());
                }
                break;

        }
    }
}
