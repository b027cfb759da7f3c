/*
 * Lets a signed-in user change the password. sure() validates the three fields and posts the old
 * and new passwords with the stored login id, and onSuccess handles the reply under the
 * modify-password action id. On success the form section is hidden and the other section is shown,
 * and the saved login data takes the new password. backLl and back both close the screen.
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
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

public class ModifyPasswordActvity extends BaseActivity {
    TextView titleTv;
    LinearLayout pwLl;
    LinearLayout initLl;
    EditText oldPasswardEdt;
    EditText againEdt;
    EditText passwardSureEdt;

    /**
     * Loaded in sure() and reused in onSuccess, so it is set only once a request has been sent.
     */
    private UserData data;
    @Override
    protected int initLayout() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("设置新密码");
    }

    /**
     * Checks run in order and stop at the first failure: blank fields, then the 6 to 20 character
     * length of the old and new passwords, then whether new and confirmation match. For example,
     * an old password "abc12" (5 chars) with the other fields filled is rejected by the length
     * check.
     */
    void sure(){
        if (StringUtils.isBlank(oldPasswardEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_old_pwd));
            return ;
        }
        if (StringUtils.isBlank(againEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_new_pwd));
            return ;
        }
        if (StringUtils.isBlank(passwardSureEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_again));
            return ;
        }
        // Both bounds are inclusive, so lengths 6 and 20 pass while 5 and 21 are rejected.
        if(oldPasswardEdt.getText().toString().length()<6||oldPasswardEdt.getText().toString().length()>20){
            ViewUtils.showShortToast(getString(R.string.input_passward_length));
            return ;
        }
        if(againEdt.getText().toString().length()<6||againEdt.getText().toString().length()>20){
            ViewUtils.showShortToast(getString(R.string.input_passward_length));
            return ;
        }
        if(!againEdt.getText().toString().equals(passwardSureEdt.getText().toString())){
            ViewUtils.showShortToast(getString(R.string.input_two_again));
            return ;
        }
        RequestParams params = new RequestParams();
        data=PersistentUtil.loadLoginData(mContext);
        // Without stored login data the compLoginId parameter is left out and the request is still
        // sent.
        if (data != null && data.getUser_no() != null) {
            params.put("compLoginId", data.getUser_no());
        }
        params.put("oldPassword" , oldPasswardEdt.getText().toString());
        // The confirmation field supplies the new password; the equality check above guarantees it
        // matches againEdt.
        params.put("newPassword" , passwardSureEdt.getText().toString());
        VolleyManager.getInstance().postObject(AppContant.POST_MODIFY_PWD_URL , params, this, AppContant.POST_MODIFY_PWD_ID);
        showProgressBar("" , false, false);
    }
    void backLl(){
        finish();
    }
    void back(){
        // Hides the soft keyboard before finishing; backLl finishes without doing so.
        CommUtils.hideSoftKeyboard(this);
        finish();
    }


    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_MODIFY_PWD_ID:
                ResultData<Object> change = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Object>>() {});
                if (change != null && change.getError_code().equals(AppErrorCode.SUCCESS)) {//根据错误码判断
                    pwLl.setVisibility(View.GONE);
                    initLl.setVisibility(View.VISIBLE);
                    // Writes the confirmation text into the data loaded by sure() and saves it,
                    // keeping the stored password in step with the one just accepted.
                    data.setUser_pwd(passwardSureEdt.getText().toString());
                    PersistentUtil.saveLoginData(mContext,data);
                } else if( change != null && !change.getError_code().equals(AppErrorCode.FAILURE)){
                    // Codes other than success and FAILURE are toasted as-is; FAILURE or an
                    // unparsable reply shows nothing here.
                    ViewUtils.showShortToast(change.getError_code());
                }
                break;
        }
    }
}
