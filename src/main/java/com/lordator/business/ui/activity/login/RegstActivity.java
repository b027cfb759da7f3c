/*
 * Registration screen. On start it posts a request for the list of enforcement agencies and fills
 * zhifaSpinner with a prompt entry followed by each agency's param_value. The send-code tap
 * validates the phone number and posts it. The register tap validates every input and posts them
 * together with the stored codeId. All three replies come back through onSuccess keyed by
 * actionId. codeId is set only after a successful code request, and register also reads mType and
 * num from spinner2's listener.
 */
package com.lordator.business.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.lordator.business.model.ZhifaData;
import com.lordator.business.model.ZhifaInforData;
import com.lordator.business.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegstActivity extends BaseActivity {

    TextView titleTv;
    Button identifyBtn;
    EditText inputPhoneNoEdt;
    EditText inputIdentifyEdt;
    EditText inputPasswardEdt;


    Spinner spinner2;

    EditText compNameEdt;

    Spinner zhifaSpinner;

    /**
     * Set only by a successful send-code reply and sent back as codeId on register; it stays null
     * until then.
     */
    private String codeId;
    /**
     * Label from the spingarr array at spinner2's current position; num holds that same position
     * and is sent as industryId.
     */
    private String mType;
    private int num;
    private CountDownUtil countDownUtil;
    /**
     * Agency records from the last successful list reply; record k here matches label k+1 in
     * stringList.
     */
    private List<ZhifaInforData> checkDataList;
    /**
     * Selected index in zhifaSpinner, where 0 is the prompt entry. register rejects 0 and sends
     * the index itself as enforceId.
     */
    private int posi;//执法机关
    private List<String> stringList;


    @Override
    protected int initLayout() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText(getString(R.string.regist));
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes the spingarr resource directly, so the array needs at least
                // as many entries as spinner2 has items; e.g. picking position 2 sets mType to
                // arr[2] and num to 2.
                String[] arr = getResources().getStringArray(R.array.spingarr);
                mType = arr[i];
                num = i;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
    @Override
    protected void initData() {
        super.initData();
        RequestParams params = new RequestParams();
        // The request carries no parameters. Its reply arrives in onSuccess under
        // POST_XINGZHENGZHIFA_ID, which builds the agency spinner.
        VolleyManager.getInstance().postObject(AppContant.POST_XINGZHENGZHIFA_URL, params, this, AppContant.POST_XINGZHENGZHIFA_ID);
        showProgressBar("", false, false);
    }

    /**
     * Sends a verification code. The phone number must be non-blank and pass
     * CommUtils.checkMobile; otherwise a toast explains the problem and nothing is sent.
     */
    void test() {

        if (StringUtils.isBlank(inputPhoneNoEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_phone_no));
            return;
        }

        if (!CommUtils.checkMobile(inputPhoneNoEdt.getText().toString())) {
            ViewUtils.showShortToast(getResources().getString(R.string.format_phone));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("compLoginId", inputPhoneNoEdt.getText().toString());
        VolleyManager.getInstance().postObject(AppContant.POST_SENDMESSAGE_URL, params, this, AppContant.POST_SENDMESSAGE_ID);
        showProgressBar("", false, false);


    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone, code,
     * password, password length, company name, industry type, agency.
     */
    void register() {

        if (StringUtils.isBlank(inputPhoneNoEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_phone_no));
            return;
        }
        if (StringUtils.isBlank(inputIdentifyEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_idenfity));
            return;
        }

        if (StringUtils.isBlank(inputPasswardEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_pwd));
            return;
        }

        // Lengths from 6 to 20 characters inclusive pass; e.g. 5 or 21 characters are rejected.
        if (inputPasswardEdt.getText().toString().length() > 20 || inputPasswardEdt.getText().toString().length() < 6) {
            ViewUtils.showShortToast(getString(R.string.pwd_length));
            return;
        }
        if (StringUtils.isBlank(compNameEdt.getText().toString())) {
            ViewUtils.showShortToast("请输入企业名称");
            return;
        }
        // Stops when spinner2's label equals the type_shop string, and shows that same string as
        // the message.
        if (mType.equals(getString(R.string.type_shop))) {
            ViewUtils.showShortToast(getString(R.string.type_shop));
            return;
        }
        if (posi == 0) {
            ViewUtils.showShortToast("请选择执法机关");
            return;
        }

        RequestParams params = new RequestParams();
        params.put("compLoginId", inputPhoneNoEdt.getText().toString());
        params.put("code", inputIdentifyEdt.getText().toString());
        params.put("codeId", codeId);
        params.put("pwd", inputPasswardEdt.getText().toString());
        // enforceId is zhifaSpinner's position counting the prompt slot, so the first agency is
        // sent as 1; enforceName is the label at that same index.
        params.put("industryId", String.valueOf(num));
        params.put("enforceId", String.valueOf(posi));
        params.put("enforceName", stringList.get(posi));
        params.put("compName", compNameEdt.getText().toString());
        VolleyManager.getInstance().postObject(AppContant.POST_REGISTER_URL, params, this, AppContant.POST_REGISTER_ID);
        showProgressBar("", false, false);


    }


    /**
     * Hides the soft keyboard, then closes the screen without sending anything.
     */
    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    /**
     * Hides the progress bar for every reply, then dispatches on actionId. A null parse result is
     * ignored; any other error_code is toasted unless it equals AppErrorCode.FAILURE.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        switch (actionId) {

            case AppContant.POST_SENDMESSAGE_ID:
                ResultData<CodeData> data = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<CodeData>>() {
                        });
                if (data != null) {
                    if (data.getError_code().equals(AppErrorCode.SUCCESS)) {
                        // codeId comes from result.eoHTValidateCode.code_id and is sent later by
                        // register.
                        codeId = data.getResult().getEoHTValidateCode().getCode_id();
                        ViewUtils.showShortToast(getString(R.string.send_success));
                        // Each successful send creates a new CountDownUtil on identifyBtn with 60
                        // and 1.
                        countDownUtil = new CountDownUtil(identifyBtn, 60, 1);
                        countDownUtil.start();
                    } else {
                        if (!data.getError_code().equals(AppErrorCode.FAILURE)) {
                            ViewUtils.showShortToast(data.getError_code());
                        }
                    }
                }
                break;

            case AppContant.POST_REGISTER_ID:
                ResultData<Void> registerData = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<Void>>() {
                        });
                // On success it opens LoginActivity and finishes this screen.
                if (registerData != null && registerData.getError_code().equals(AppErrorCode.SUCCESS)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    ViewUtils.showShortToast("注册成功");
                    finish();
                } else if(registerData != null&&!registerData.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(registerData.getError_code());
                }
                break;
            case AppContant.POST_XINGZHENGZHIFA_ID:
                ResultData<ZhifaData> zhifaData = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<ZhifaData>>() {
                        });
                // A missing or failed list leaves zhifaSpinner without an adapter and stringList
                // unset.
                if (zhifaData == null || !zhifaData.getError_code().equals(AppErrorCode.SUCCESS) || zhifaData.getResult() == null) {
                    break;
                }
                checkDataList = new ArrayList<>();
                stringList = new ArrayList<>();
                checkDataList = zhifaData.getResult().getAdministratList();
                // The loop runs size+1 times, so index 0 holds the prompt and index i holds agency
                // i-1; e.g. 3 agencies give 4 labels.
                for (int i = 0; i < checkDataList.size() + 1; i++) {
                    if (i == 0) {
                        stringList.add("请选择执法检查单位");
                    } else {
                        stringList.add(checkDataList.get(i - 1).getParam_value());
                    }
                }
                // Each label is drawn into the complaints_time TextView of R.layout.layout.
                ArrayAdapter adpter = new ArrayAdapter(this, R.layout.layout, R.id.complaints_time, stringList);
                zhifaSpinner.setAdapter(adpter);
                zhifaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        posi = i;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;


        }
    }
}
