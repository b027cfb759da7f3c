/*
 * Shows one refrigerator ledger entry so it can be viewed, edited, created or deleted. initView
 * reads the id and typeId extras. A non-empty id opens the record read-only and requests its
 * detail, while an empty id opens a blank form dated today. The right button first unlocks an
 * existing record and on the next press posts the form, and delete goes through LoadDataUtils.
 * Every network reply arrives in onSuccess, which branches on the action id either to fill the
 * form or to report success, return RESULT_OK with flag 1 and close.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lordator.business.common.utils.LoadDataUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.Account.SchoolRefrigeratorInfoData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

public class SchoolRefrigeratorActivity extends BaseActivity {
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.temperature_edt)
    EditText temperatureEdt;
    @Bind(R.id.surveyor_edt)
    EditText surveyorEdt;
    @Bind(R.id.maintenance_edt)
    EditText maintenanceEdt;
    @Bind(R.id.maintenance_people_edt)
    EditText maintenancePeopleEdt;
    @Bind(R.id.defrost_edt)
    EditText defrostEdt;
    @Bind(R.id.operation_edt)
    EditText operationEdt;
    @Bind(R.id.right_icon_iv)
    ImageView rightIconIv;
    @Bind(R.id.do_tv)
    TextView doTv;

    /**
     * Taken from the "id" extra; an exactly empty string marks a new entry, and that same test
     * decides read-only mode, the save parameters and the success message.
     */
    private String ledgerId;
    /**
     * Passed unchanged as paramKey when saving and to the load and delete helpers.
     */
    private String typeId;
    /**
     * Becomes true on the first right press for an existing record and is never reset, so every
     * later press saves.
     */
    private boolean isClick;

    @Override
    protected int initLayout() {
        return R.layout.activity_school_refrigerator;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        titleTv.setText("台账详情");

        Intent intent = getIntent();

        ledgerId = intent.getStringExtra("id");
        typeId = intent.getStringExtra("typeId");

        // Only the empty string selects new-record mode; a missing extra gives null, which is not
        // equal to "" and so is treated as an existing record.
        if (!"".equals(ledgerId)) {
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            temperatureEdt.setEnabled(false);
            surveyorEdt.setEnabled(false);
            maintenanceEdt.setEnabled(false);
            maintenancePeopleEdt.setEnabled(false);
            defrostEdt.setEnabled(false);
            operationEdt.setEnabled(false);
            // Disabling the date view as well keeps dealDate from being reached while the record
            // is read-only.
            timeTv.setClickable(false);
            timeTv.setEnabled(false);
            // The inputs are filled later, asynchronously, by the POST_DETIAL_COUNT_ID branch of
            // onSuccess.
            loadData();
        } else {
            // A new entry is pre-dated with today's date and has its delete button hidden, since
            // no stored record exists yet.
            timeTv.setText(CommUtils.today());
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            temperatureEdt.setEnabled(true);
            surveyorEdt.setEnabled(true);
            maintenanceEdt.setEnabled(true);
            maintenancePeopleEdt.setEnabled(true);
            defrostEdt.setEnabled(true);
            operationEdt.setEnabled(true);
            timeTv.setClickable(true);
            timeTv.setEnabled(true);
        }

    }
    @OnClick(R.id.time_tv)
    void dealDate() {
        // Clicking the date does nothing on this screen.
    }

    @OnClick(R.id.back_iv)
    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    @OnClick(R.id.right_layout)
    void right() {
        // Trace for an existing record: the first press (isClick false) unlocks the inputs, swaps
        // to the save icon and restores the hints, and the second press calls loadModifyData. For
        // a new record every press saves at once, because the form is already editable.
        if (!"".equals(ledgerId)) {
            if (!isClick) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                temperatureEdt.setEnabled(true);
                surveyorEdt.setEnabled(true);
                maintenanceEdt.setEnabled(true);
                maintenancePeopleEdt.setEnabled(true);
                defrostEdt.setEnabled(true);
                operationEdt.setEnabled(true);
                timeTv.setClickable(true);
                timeTv.setEnabled(true);
                // This restores the hints that hideHint may have removed when the detail loaded
                // with empty values; surveyorEdt never has its hint hidden, so it is not listed.
                CommUtils.showHint(temperatureEdt, 42);
                CommUtils.showHint(maintenanceEdt, 43);
                CommUtils.showHint(maintenancePeopleEdt, 44);
                CommUtils.showHint(defrostEdt, 45);
                CommUtils.showHint(operationEdt, 46);
            } else {
                loadModifyData();
            }
        } else {
            loadModifyData();
        }
    }

    @OnClick(R.id.do_tv)
    void delete() {
        // A reply to the delete is handled by the POST_DELETE_COUNT_ID branch of onSuccess.
        LoadDataUtils.deleteAccount(this,this,ledgerId,typeId);
    }


    private void loadModifyData() {
        // Validation returns before any request is made; the date and surveyorEdt are the only
        // required inputs, and the other fields may be sent empty.
        if (StringUtils.isBlank(timeTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }

        if (StringUtils.isBlank(surveyorEdt.getText().toString())) {
            ViewUtils.showShortToast("请输入检验人");
            return;
        }

        // The progress bar shown here is hidden at the top of onSuccess, whatever the reply.
        showProgressBar("", false, false);

        RequestParams params = new RequestParams();
        UserData loginData = PersistentUtil.loadLoginData(mContext);
        // compId is left out entirely, rather than sent empty, when no login data or company id is
        // stored.
        if (loginData !=null&& loginData.getComp_id()!=null) {
            params.put("compId",loginData.getComp_id());
        }
        // The same date text is sent twice, under both date and ledger_date.
        params.put("date",timeTv.getText().toString());
        params.put("temperatur_check",temperatureEdt.getText().toString());
        params.put("check_man",surveyorEdt.getText().toString());
        params.put("repair",maintenanceEdt.getText().toString());
        params.put("repair_man",maintenancePeopleEdt.getText().toString());
        params.put("removal_of_dirt",defrostEdt.getText().toString());
        params.put("operator",operationEdt.getText().toString());
        params.put("ledger_date", timeTv.getText().toString());
        // ledgerId is attached only for an existing record; onSuccess applies the same test to
        // choose between the modify and add success messages.
        if (!"".equals(ledgerId)) {
            params.put("ledgerId", ledgerId);
        }
        params.put("paramKey",typeId);
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL, params, this, AppContant.POST_ADD_MODIFY_COUNT_ID);
    }

    private void loadData() {
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this,ledgerId,typeId);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The bar is hidden before parsing, so it also goes away when the reply cannot be parsed
        // or reports an error.
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_ADD_MODIFY_COUNT_ID:
                ResultData<Void> resultData = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                // On success the caller receives RESULT_OK with the extra flag=1, and this screen
                // closes.
                if (resultData != null && resultData.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (!"".equals(ledgerId)) {
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    } else {
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A null parse shows nothing, and an error code equal to AppErrorCode.FAILURE
                    // is also silent; any other code is shown as the toast text itself.
                    if (resultData != null && !(resultData.getError_code().equals(AppErrorCode.FAILURE))) {
                        ViewUtils.showShortToast(resultData.getError_code());
                    }
                }
                break;
            case AppContant.POST_DETIAL_COUNT_ID:
                ResultData<SchoolRefrigeratorInfoData> resultData1 = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<SchoolRefrigeratorInfoData>>() {
                });
                if (resultData1 != null && resultData1.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // A successful reply that lacks a result or ledger returns early and leaves
                    // the form untouched.
                    if (resultData1.getResult() == null || resultData1.getResult().getEoHTLedger() == null) {
                        return;
                    }
                    if (resultData1.getResult().getEoHTLedger().getDate() != null) {
                        // The timestamp is formatted as yyyy-MM-dd and checked against today; for
                        // a record dated on another day, rightIconIv is hidden. For example, a
                        // record from the previous day loads with the date shown and no icon.
                        if (!CommUtils.isToday(CommUtils.getMillisSecsDate(resultData1.getResult().getEoHTLedger().getDate().getTime(), "yyyy-MM-dd"))) {
                            rightIconIv.setVisibility(View.GONE);
                        }
                        timeTv.setText(CommUtils.getMillisSecsDate(resultData1.getResult().getEoHTLedger().getDate().getTime(), "yyyy-MM-dd"));
                    }
                    // Each text field follows one rule. A non-empty value fills the input, and an
                    // exactly empty string instead removes the hint, so the read-only form shows
                    // blanks rather than prompts. A null value is not equal to "", so it takes the
                    // setText branch.
                    if (!"".equals(resultData1.getResult().getEoHTLedger().getTemperatur_check())) {
                        temperatureEdt.setText(resultData1.getResult().getEoHTLedger().getTemperatur_check());
                    } else {
                        CommUtils.hideHint(temperatureEdt);
                    }
                    // The surveyor field has no else branch, so its hint stays when the value is
                    // empty.
                    if (!"".equals(resultData1.getResult().getEoHTLedger().getCheck_man())) {
                        surveyorEdt.setText(resultData1.getResult().getEoHTLedger().getCheck_man());
                    }
                    if (!"".equals(resultData1.getResult().getEoHTLedger().getRepair())) {
                        maintenanceEdt.setText(resultData1.getResult().getEoHTLedger().getRepair());
                    } else {
                        CommUtils.hideHint(maintenanceEdt);
                    }
                    if (!"".equals(resultData1.getResult().getEoHTLedger().getRepair_man())) {
                        maintenancePeopleEdt.setText(resultData1.getResult().getEoHTLedger().getRepair_man());
                    } else {
                        CommUtils.hideHint(maintenancePeopleEdt);
                    }
                    if (!"".equals(resultData1.getResult().getEoHTLedger().getRemoval_of_dirt())) {
                        defrostEdt.setText(resultData1.getResult().getEoHTLedger().getRemoval_of_dirt());
                    } else {
                        CommUtils.hideHint(defrostEdt);
                    }
                    if (!"".equals(resultData1.getResult().getEoHTLedger().getOperator())) {
                        operationEdt.setText(resultData1.getResult().getEoHTLedger().getOperator());
                    } else {
                        CommUtils.hideHint(operationEdt);
                    }
                } else {
                    // This uses the same error rule as the save branch: FAILURE codes and null
                    // parses are silent, and other codes are shown as a toast.
                    if (resultData1 != null && !(resultData1.getError_code().equals(AppErrorCode.FAILURE))) {
                        ViewUtils.showShortToast(resultData1.getError_code());
                    }
                }
                break;
            case AppContant.POST_DELETE_COUNT_ID:
                ResultData<Void> resultData2 = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                // A successful delete returns the same RESULT_OK result with flag 1 as a save, so
                // the caller cannot tell the two apart from the result.
                if (resultData2 != null && resultData2.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (resultData2 != null && !(resultData2.getError_code().equals(AppErrorCode.FAILURE))) {
                        ViewUtils.showShortToast(resultData2.getError_code());
                    }
                }
                break;
        }
    }
}
