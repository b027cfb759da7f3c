/*
 * Lets the user send a complaint text to the server. initView sets a fixed title. The submit click
 * checks that the input is not empty, posts the text with the logged-in company id when one is
 * stored, and shows a blocking progress indicator. The reply comes back through onSuccess, which
 * matches the action id and either closes the screen with an OK result or shows the error code as
 * a toast.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

public class AddInspectActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.insperct_edt)
    EditText insperctEdt;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_inspect;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("纪检监察投诉");
    }

    @OnClick(R.id.back_iv)
    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }


    @OnClick(R.id.yes_inspect_tv)
    void inspect() {
        // Empty input stops here with a hint toast and sends no request. Whitespace-only text has
        // a length above zero, so it is still sent.
        if (insperctEdt.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.inspect_content));
            return;
        }
        RequestParams requestParams = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        // compId is added only when saved login data and its company id both exist; otherwise the
        // request goes without it.
        if (userData != null && userData.getComp_id() != null) {
            requestParams.put("compId", userData.getComp_id());
        }
        requestParams.put("impeachContent", insperctEdt.getText().toString());
        // POST_ADD_INSPECT_ID is the action id that onSuccess matches to recognise this reply.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_INSPECT_URL, requestParams, this, AppContant.POST_ADD_INSPECT_ID);
        showProgressBar("", false, false);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The indicator is hidden for every reply before the action id is tested, so it never
        // stays up after a response.
        hideProgressBar();
        if (actionId == AppContant.POST_ADD_INSPECT_ID) {
            ResultData<Void> resultData = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
            });
            // Result -1 is Activity.RESULT_OK, so the caller sees success. A null parse result or
            // the FAILURE code shows nothing, and any other code is shown as the toast text.
            if (resultData != null && resultData.getError_code().equals(AppErrorCode.SUCCESS)) {
                ViewUtils.showShortToast("添加成功");
                Intent intent = new Intent();
                setResult(-1, intent);
                finish();
            } else if (resultData != null && !resultData.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(resultData.getError_code());
            }
        }
    }
}
