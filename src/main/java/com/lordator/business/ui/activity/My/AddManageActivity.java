/*
 * Lets a company manage a sub-account: create one in mode 1, or view, update and delete an
 * existing one in mode 2. The caller passes the mode, the full function list (NumberData) and, in
 * mode 2, the account (CompanyListData). initView fills the form and flags the functions the
 * account already holds. A JurisdictionAdapter shows the list, and each checkbox change arrives as
 * an event that check writes back into numberData's list. Saving through add and loadData, or
 * deleting through the dialog in doSome, posts a request. onSuccess then finishes with an OK
 * result or shows the error code.
 */
package com.lordator.business.ui.activity.My;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.lordator.business.common.utils.CountDownUtil;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.My.CompanyListData;
import com.lordator.business.entity.My.FunctionListData;
import com.lordator.business.entity.My.NumberData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.My.JurisdictionAdapter;
import com.lordator.business.ui.dialog.CommonDialog;

import java.util.Map;

import org.simple.eventbus.Subscriber;

public class AddManageActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.right_icon_iv)
    ImageView rightIconIv;
    @Bind(R.id.account_name)
    EditText accountName;
    @Bind(R.id.login_number)
    EditText longinNumber;
    @Bind(R.id.code_layout)
    LinearLayout codeLayout;
    @Bind(R.id.login_password)
    EditText longinPass;
    @Bind(R.id.manage_list)
    ListView manageList;
    @Bind(R.id.do_tv)
    TextView doTv;

    private JurisdictionAdapter jurisdictionAdapter;
    private String codeId;
    /**
     * 1 means add and 2 means detail or edit. The value comes from the extra "which" and is -1
     * when that extra is absent. Any value other than 1 skips the add setup, posts to the update
     * URL and sends no password.
     */
    private int mWhich = 0;
    /**
     * loadData reads the flag of each function in this object's list, and check keeps that list
     * updated.
     */
    private NumberData numberData;
    private CountDownUtil countDownUtil;
    private CompanyListData companyListData;
    /**
     * Semicolon-joined ids of the flagged functions, rebuilt on each save.
     */
    private String number = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_add_manage;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("添加账号");
        Intent intent = getIntent();
        mWhich = intent.getIntExtra("which", -1);
        numberData = (NumberData) intent.getSerializableExtra("list");
        companyListData = (CompanyListData) intent.getSerializableExtra("data");
        rightIconIv.setImageResource(R.mipmap.ic_save);
        // Mode 1 enables the inputs for a new account.
        if (mWhich == 1) {
            titleTv.setText("添加账号");
            accountName.setClickable(true);
            accountName.setEnabled(true);
            manageList.setClickable(true);
            manageList.setEnabled(true);
            longinNumber.setClickable(true);
            longinPass.setEnabled(true);
        } else if (mWhich == 2) {
            // Mode 2 shows an existing account: the inputs are disabled, the code layout is hidden
            // and do_tv becomes the delete button.
            titleTv.setText("账号详情");
            doTv.setVisibility(View.VISIBLE);
            doTv.setText("删除");
            codeLayout.setVisibility(View.GONE);
            accountName.setClickable(false);
            accountName.setEnabled(false);
            manageList.setClickable(false);
            manageList.setEnabled(false);
            accountName.setText(companyListData.getComp_login_id());
            longinNumber.setClickable(false);
            longinNumber.setText(companyListData.getCompany_user_name());
            longinPass.setEnabled(false);
            // mark the functions this account already has
            if (companyListData != null && companyListData.getEoHTGroupPowerList().size() > 0) {
                // Sets flag 1 on every function whose id appears in the account's power list. For
                // example, functions 1, 2 and 3 with powers 2 and 3 leave 2 and 3 flagged and 1
                // unchanged. Ids are compared with equals.
                for (int i = 0; i < numberData.getEoHTFunctionList().size(); i++) {
                    for (int j = 0; j < companyListData.getEoHTGroupPowerList().size(); j++) {
                        if (numberData.getEoHTFunctionList().get(i).getFunction_id().equals(companyListData.getEoHTGroupPowerList().get(j).getFunction_id())) {
                            numberData.getEoHTFunctionList().get(i).setFlag(1);
                        }
                    }
                }
            }
        }
        // numberData must be supplied in every mode, because its list is used here without a null
        // check.
        jurisdictionAdapter = new JurisdictionAdapter();
        jurisdictionAdapter.setData(numberData.getEoHTFunctionList());
        manageList.setAdapter(jurisdictionAdapter);
    }

    @OnClick(R.id.back_iv)
    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }


    /**
     * Hides the keyboard first, then validates and sends the form through loadData.
     */
    @OnClick(R.id.right_layout)
    void add() {
        CommUtils.hideSoftKeyboard(this);
        loadData();
    }

    @OnClick(R.id.do_tv)
    void doSome() {

        // The negative button carries the confirm text and the positive button carries cancel. So
        // the delete runs in onNegativeButton, and onPositiveButton only closes the dialog.
        final CommonDialog outLogin = new CommonDialog(this);
        outLogin.setNegativeText(getString(R.string.sure));
        outLogin.setPositiveText(getString(R.string.cancel));
        outLogin.setTitleText("确定删除？");
        outLogin.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onPositiveButton(Dialog dialog) {
                outLogin.dismiss();
            }

            @Override
            public void onNegativeButton(Dialog dialog) {

                // Delete sends the stored compId, when present, and the login id of the account
                // passed in by the caller rather than the text in the field.
                RequestParams requestParams = new RequestParams();
                UserData userData = PersistentUtil.loadLoginData(mContext);
                if (userData != null && userData.getComp_id() != null) {
                    requestParams.put("compId", userData.getComp_id());
                }
                requestParams.put("compLoginId", companyListData.getComp_login_id());
                VolleyManager.getInstance().postObject(AppContant.POST_DELETE_MANAGE_URL, requestParams, AddManageActivity.this, AppContant.POST_DELETE_MANAGE_ID);
                showProgressBar("", false, false);
                outLogin.dismiss();
            }
        });
        outLogin.show();
    }


    private void loadData() {
        // Checks run in this order: login id, user name, then password only in add mode. The first
        // empty field shows its hint and stops the save.
        if (accountName.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.number_man));
            return;
        }
        if (longinNumber.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.manage_number));
            return;
        }

        if (mWhich == 1 && longinPass.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.manage_pass));
            return;
        }
        RequestParams requestParams = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        if (userData != null && userData.getComp_id() != null) {
            requestParams.put("compId", userData.getComp_id());
        }
        requestParams.put("compLoginId", accountName.getText().toString());
        requestParams.put("companyUserName", longinNumber.getText().toString());
        if (mWhich == 1) {
            requestParams.put("password", longinPass.getText().toString());
        }
        // Reset so that ids from an earlier save are not appended again.
        number = "";

        // join the selected function ids with ';'
        for (int i = 0; i < numberData.getEoHTFunctionList().size(); i++) {
            if (numberData.getEoHTFunctionList().get(i).getFlag() == 1) {
                number = number + numberData.getEoHTFunctionList().get(i).getFunction_id() + ";";
            }
        }
        // The trailing ';' is cut off: flags on ids 4 and 9 build "4;9;" and send "4;9". With
        // nothing flagged, no functionId is sent.
        if (StringUtils.isNotBlank(number)) {
            requestParams.put("functionId", number.substring(0, number.length() - 1));
        }
        // Add and update share action id POST_ADD_MANANGE_ID, so one onSuccess branch handles both. Only the
        // toast text depends on mWhich.
        if (mWhich == 1) {
            VolleyManager.getInstance().postObject(AppContant.POST_ADD_MANANGE_URL, requestParams, this, AppContant.POST_ADD_MANANGE_ID);
        } else {
            VolleyManager.getInstance().postObject(AppContant.POST_UPDATE_MANANGE_URL, requestParams, this, AppContant.POST_ADD_MANANGE_ID);
        }
        showProgressBar("", false, false);
    }

    /**
     * Receives events tagged "checkBox" that carry a function with its new flag. The list entry
     * with the same id is replaced at the same index, so order is kept and loadData sees the new
     * flag. Only the first match is replaced, and an id not in the list is ignored.
     */
    @Subscriber(tag = "checkBox")
    void check(FunctionListData functionListData) {
        if (numberData.getEoHTFunctionList() != null) {
            for (int i = 0; i < numberData.getEoHTFunctionList().size(); i++) {
                if (numberData.getEoHTFunctionList().get(i).getFunction_id().equals(functionListData.getFunction_id())) {
                    numberData.getEoHTFunctionList().remove(i);
                    numberData.getEoHTFunctionList().add(i, functionListData);
                    break;
                }
            }
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The indicator is hidden for every reply before the action id is tested.
        hideProgressBar();
        // If mWhich is neither 1 nor 2, a successful reply still finishes the screen but shows no
        // toast.
        if (actionId == AppContant.POST_ADD_MANANGE_ID) {
            ResultData<Void> resultData = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
            });
            // Result -1 is Activity.RESULT_OK. A null parse result or the FAILURE code shows
            // nothing, and any other code is shown as the toast text.
            if (resultData != null && resultData.getError_code().equals(AppErrorCode.SUCCESS)) {
                if (mWhich == 1) {
                    ViewUtils.showShortToast("添加成功");
                } else if (mWhich == 2) {
                    ViewUtils.showShortToast("修改成功");
                }
                Intent intent = new Intent();
                setResult(-1, intent);
                finish();
            } else if (resultData != null && !resultData.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(resultData.getError_code());
            }
        } else if (actionId == AppContant.POST_DELETE_MANAGE_ID) {
            // The delete reply is handled the same way as a save, with its own success text.
            ResultData<Void> resultData = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
            });
            if (resultData != null && resultData.getError_code().equals(AppErrorCode.SUCCESS)) {
                ViewUtils.showShortToast("删除成功");
                Intent intent = new Intent();
                setResult(-1, intent);
                finish();
            } else if (resultData != null && !resultData.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(resultData.getError_code());
            }
        }
    }

}
