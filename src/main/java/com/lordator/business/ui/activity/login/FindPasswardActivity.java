/*
 * Runs the first half of password recovery in two requests. test() checks the phone number and
 * asks the server to send a code; a successful reply starts a countdown on identifyBtn and stores
 * codeId. testNo() then posts the phone, the typed code and that codeId for comparison. A
 * successful comparison opens UpdatePasswordActvity with the verified number and closes this
 * screen. Both replies arrive in onSuccess, told apart by action id.
 */
package com.lordator.business.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.CountDownUtil;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.CodeData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

public class FindPasswardActivity extends BaseActivity {
    TextView titleTv;
    EditText phoneEdt, identifyEdt;
    Button identifyBtn;
    /**
     * Replaced with a fresh countdown on each successful send.
     */
    private CountDownUtil countDownUtil;
    /**
     * Only a successful POST_SENDMESSAGE_ID response sets this. The verify request pairs it with the typed code.
     */
    private String codeId;
    /**
     * The phone number sent with the verify request, and the one handed on once it is verified.
     */
    private String verifyPhone;

    @Override
    protected int initLayout() {
        return R.layout.activity_find_passward;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("忘记密码");
    }

    @OnClick(R.id.test_phone_no)
    void testNo() {
        // Checks run in this order: phone not blank, code not blank, phone format, then a code
        // requested. The first failure shows its toast and stops.
        if (StringUtils.isBlank(phoneEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_regist_phone_no));
            return;
        }
        if (StringUtils.isBlank(identifyEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_idenfity));
            return;
        }
        if (!CommUtils.checkMobile(phoneEdt.getText().toString())) {
            ViewUtils.showShortToast(getResources().getString(R.string.format_phone));
            return;
        }
        // codeId stays null until a send succeeds, so this blocks verifying before any code has
        // been requested. A failed later send leaves an earlier codeId in place.
        if (codeId == null) {
            ViewUtils.showShortToast(getString(R.string.get_identify_first));
            return;
        }
        verifyPhone = phoneEdt.getText().toString();
        RequestParams httpCfg = new RequestParams();
        // The number goes as compLoginId, the same key test() uses, so both requests name the same
        // account.
        httpCfg.put("compLoginId", verifyPhone);
        httpCfg.put("code", identifyEdt.getText().toString());
        httpCfg.put("codeId", codeId);

        VolleyManager.getInstance().postObject(AppContant.POST_COMPARE_URL, httpCfg, this, AppContant.POST_COMPARE_ID);
        // The progress bar appears only after the request is queued, and onSuccess hides it.
        showProgressBar("", false, false);

    }

    @OnClick(R.id.get_identify_tv)
    void test() {
        // These are the same blank and format checks as in testNo(), but no code is needed yet,
        // and here the progress bar is shown before the request.
        if (StringUtils.isBlank(phoneEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_regist_phone_no));
            return;
        }
        if (!CommUtils.checkMobile(phoneEdt.getText().toString())) {
            ViewUtils.showShortToast(getResources().getString(R.string.format_phone));
            return;
        }

        showProgressBar("", false, false);
        RequestParams httpCfg = new RequestParams();
        httpCfg.put("compLoginId", phoneEdt.getText().toString());
        VolleyManager.getInstance().postObject(AppContant.POST_SENDMESSAGE_URL, httpCfg, this, AppContant.POST_SENDMESSAGE_ID);

    }

    @OnClick(R.id.back_iv)
    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar is hidden for any action id before dispatch, which covers both requests
        // this screen sends.
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_SENDMESSAGE_ID:
                ResultData<CodeData> sendCode = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<CodeData>>() {
                        }
                );
                if (sendCode != null) {
                    // On SUCCESS the countdown starts on identifyBtn, and codeId is taken from the
                    // nested validate-code object, which unlocks testNo(). FAILURE shows no toast
                    // here; any other code is shown as the toast text.
                    if (sendCode.getError_code().equals(AppErrorCode.SUCCESS)) {
                        countDownUtil = new CountDownUtil(identifyBtn, 60, 1);
                        countDownUtil.start();
                        ViewUtils.showShortToast(getString(R.string.send_success));
                        codeId = sendCode.getResult().getEoHTValidateCode().getCode_id();
                    } else if (!sendCode.getError_code().equals(AppErrorCode.FAILURE)) {
                        ViewUtils.showShortToast(sendCode.getError_code());
                    }
                }
                break;
            case AppContant.POST_COMPARE_ID:
                ResultData<CodeData> compare = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<CodeData>>() {
                        }
                );
                if (compare != null) {
                    // Only SUCCESS moves on. The next screen receives verifyPhone, and finish()
                    // takes this screen off the back stack.
                    if (compare.getError_code().equals(AppErrorCode.SUCCESS)) {
                        Intent intent = new Intent(this, UpdatePasswordActvity.class);
                        // The number that was verified, whatever the field holds now.
                        intent.putExtra("compLoginId", verifyPhone);
                        startActivity(intent);
                        finish();
                    } else if (!compare.getError_code().equals(AppErrorCode.FAILURE)) {
                        // This is the same fallback as in the send case: other codes become the
                        // toast text, while FAILURE shows nothing and the user stays on the screen
                        // to try again.
                        ViewUtils.showShortToast(compare.getError_code());
                    }
                }
                break;

        }


    }
}
