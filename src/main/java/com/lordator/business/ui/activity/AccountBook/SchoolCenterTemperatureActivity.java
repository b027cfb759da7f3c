/*
 * Shows one ledger record of a centre-temperature check and lets the user create, edit or delete
 * it. initView reads the "id" and "typeId" extras: an empty id opens an editable blank form, and
 * any other id opens a locked form and requests the record. right() switches an existing record
 * into edit mode on the first tap and submits on later taps, tracked by isClick. Save, load and
 * delete replies all come back through onSuccess, dispatched by action id, and a successful save
 * or delete returns RESULT_OK with flag 1 and closes the screen.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.SchoolCenterTemperatureData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

public class SchoolCenterTemperatureActivity extends BaseActivity {
    /**
     * Assigned by the ViewBinder during bind, so they are null before it and after unbind; they
     * are package-visible because the binder writes them directly.
     */
    TextView dateTv;
    TextView timeTv;
    TextView titleTv;
    EditText foodNameEdt;
    EditText testAreaEdt;
    EditText temperatureEdt;
    EditText measurementNameEdt;
    EditText noteEdt;
    ImageView rightIconIv;
    TextView doTv;

    /**
     * ledgerId decides the mode throughout: the empty string means a new record and any other
     * value an existing one; typeId goes unchanged into the load, delete and save requests.
     */
    private String ledgerId, typeId;
    /**
     * Set to true on the first right() tap of an existing record and never reset, so every later
     * tap submits.
     */
    private boolean isClick;

    @Override
    protected int initLayout() {
        return R.layout.activity_school_center_temperature;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("台账详情");

        Intent intent = getIntent();
        ledgerId = intent.getStringExtra("id");
        typeId = intent.getStringExtra("typeId");
        // Only the exact empty string selects the new-record branch; a missing "id" extra yields
        // null, which takes the existing-record branch.
        if (!"".equals(ledgerId)) {
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            foodNameEdt.setEnabled(false);
            testAreaEdt.setEnabled(false);
            temperatureEdt.setEnabled(false);
            measurementNameEdt.setEnabled(false);
            noteEdt.setEnabled(false);
            // Both clickable and enabled are switched off on the two text views so taps do not
            // reach their click handlers while the form is locked.
            timeTv.setClickable(false);
            timeTv.setEnabled(false);
            dateTv.setEnabled(false);
            dateTv.setClickable(false);
            // The reply fills the form in the POST_DETIAL_COUNT_ID case of onSuccess.
            loadData();
        } else {
            // A new record starts on today's date and hides doTv, so there is no delete action
            // before the record exists.
            dateTv.setText(CommUtils.today());
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            foodNameEdt.setEnabled(true);
            testAreaEdt.setEnabled(true);
            temperatureEdt.setEnabled(true);
            measurementNameEdt.setEnabled(true);
            noteEdt.setEnabled(true);
            timeTv.setClickable(true);
            timeTv.setEnabled(true);
            dateTv.setEnabled(true);
            dateTv.setClickable(true);
        }
    }

    @SuppressWarnings("unused")
    void dealDate() {
    }

    void time() {
        // The keyboard is closed before the time dialog opens; the dialog is handed timeTv as its
        // target.
        CommUtils.hideSoftKeyboard(this);
        CommUtils.timeDialog(this, timeTv);
    }

    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    /**
     * Example: with ledgerId "" a tap goes straight to loadModifyData; with ledgerId "7" the first
     * tap unlocks the fields and swaps the icon to save, and the second tap submits.
     */
    void right() {
        CommUtils.hideSoftKeyboard(this);
        if (!"".equals(ledgerId)) {
            if (!isClick) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                foodNameEdt.setEnabled(true);
                testAreaEdt.setEnabled(true);
                temperatureEdt.setEnabled(true);
                measurementNameEdt.setEnabled(true);
                noteEdt.setEnabled(true);
                timeTv.setClickable(true);
                timeTv.setEnabled(true);
                dateTv.setEnabled(true);
                dateTv.setClickable(true);

                // Restores the input hints that onSuccess may have removed with hideHint for
                // fields whose server value was empty.
                CommUtils.showHint(timeTv, 38);
                CommUtils.showHint(testAreaEdt, 39);
                CommUtils.showHint(temperatureEdt, 40);
                CommUtils.showHint(measurementNameEdt, 41);
                CommUtils.showHint(noteEdt, 37);
            } else {
                loadModifyData();
            }
        } else {
            loadModifyData();
        }
    }

    /**
     * The reply is handled in the POST_DELETE_COUNT_ID case of onSuccess.
     */
    void delete() {
        LoadDataUtils.deleteAccount(this, this, ledgerId, typeId);
    }

    //添加或者修改台账
    private void loadModifyData() {
        // Only date and food name are required; each check returns before showProgressBar, so a
        // rejected form leaves no progress bar showing.
        if (StringUtils.isBlank(dateTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }
        if (StringUtils.isBlank(foodNameEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_food_name));
            return;
        }
        showProgressBar("", false, false);
        RequestParams params = new RequestParams();
        // compId is sent only when login data and its company id are both present; otherwise the
        // request goes without it.
        UserData data = PersistentUtil.loadLoginData(mContext);
        if (data != null && data.getComp_id() != null) {
            params.put("compId", data.getComp_id());
        }
        // The date text is sent twice, under "date" and under "ledger_date".
        params.put("date", dateTv.getText().toString());
        params.put("food_name", foodNameEdt.getText().toString());
        params.put("time", timeTv.getText().toString());
        params.put("measure_place", testAreaEdt.getText().toString());
        params.put("central_temperature", temperatureEdt.getText().toString());
        params.put("measure_man", measurementNameEdt.getText().toString());
        params.put("remarks", noteEdt.getText().toString());
        params.put("ledger_date", dateTv.getText().toString());
        // ledgerId is only sent for an existing record, so a new record's request carries no
        // ledgerId at all.
        if (!"".equals(ledgerId))
            params.put("ledgerId", ledgerId);
        params.put("paramKey", typeId);
        // Action id POST_ADD_MODIFY_COUNT_ID routes the reply to the first case in onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL, params, this, AppContant.POST_ADD_MODIFY_COUNT_ID);
    }

    /**
     * The progress bar shown here is hidden at the top of onSuccess when the reply arrives.
     */
    private void loadData() {
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this, ledgerId, typeId);
    }

    /**
     * Every reply hides the progress bar before dispatching, whatever its action id.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_ADD_MODIFY_COUNT_ID:
                ResultData<Void> data = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<Void>>() {
                        });
                // On success the toast follows the mode: a non-empty ledgerId reports a
                // modification, an empty one an addition.
                if (data != null && data.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (!"".equals(ledgerId))
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    else
                        ViewUtils.showShortToast(getString(R.string.add_success));

                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    // -1 is Activity.RESULT_OK; the caller receives flag 1 for both a save and a
                    // delete.
                    setResult(-1, intent);
                    finish();
                } else if (data != null && !data.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(data.getError_code());
                }
                break;
            case AppContant.POST_DETIAL_COUNT_ID:
                ResultData<SchoolCenterTemperatureData> databean =
                        JsonUtils.fromJsonGeneric(response, new
                                TypeReference<ResultData<SchoolCenterTemperatureData>>() {
                                });
                if (databean != null && databean.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (databean.getResult() != null) {
                        // A reply without an eoHTLedger returns early and leaves the form as it
                        // was.
                        if (databean.getResult().getEoHTLedger() == null) {
                            return;
                        }
                        if (databean.getResult().getEoHTLedger() != null) {
                            // The record date in milliseconds is formatted as yyyy-MM-dd and
                            // compared with today; a record dated on an earlier day gets its edit
                            // icon hidden, while today's record keeps it.
                            if (!CommUtils.isToday(CommUtils.getMillisSecsDate(databean.getResult().getEoHTLedger().getDate().getTime(), "yyyy-MM-dd"))) {
                                rightIconIv.setVisibility(View.GONE);
                            }
                            dateTv.setText(CommUtils.getMillisSecsDate(databean.getResult().getEoHTLedger().getDate().getTime(), "yyyy-MM-dd"));    //日期
                        }
                        // Each field is filled only when the server value is not the empty string;
                        // for an empty value the field stays blank and, for every field except the
                        // food name, its hint is also removed.
                        if (!"".equals(databean.getResult().getEoHTLedger().getFood_name()))
                            foodNameEdt.setText(databean.getResult().getEoHTLedger().getFood_name());
                        if (!"".equals(databean.getResult().getEoHTLedger().getTime()))
                            timeTv.setText(databean.getResult().getEoHTLedger().getTime());
                        else CommUtils.hideHint(timeTv);
                        if (!"".equals(databean.getResult().getEoHTLedger().getMeasure_place()))
                            testAreaEdt.setText(databean.getResult().getEoHTLedger().getMeasure_place());
                        else CommUtils.hideHint(testAreaEdt);
                        if (!"".equals(databean.getResult().getEoHTLedger().getMeasure_man()))
                            measurementNameEdt.setText(databean.getResult().getEoHTLedger().getMeasure_man());
                        else CommUtils.hideHint(measurementNameEdt);
                        if (!"".equals(databean.getResult().getEoHTLedger().getCentral_temperature()))
                            temperatureEdt.setText(databean.getResult().getEoHTLedger().getCentral_temperature());
                        else CommUtils.hideHint(temperatureEdt);
                        if (!"".equals(databean.getResult().getEoHTLedger().getRemarks()))
                            noteEdt.setText(databean.getResult().getEoHTLedger().getRemarks());
                        else CommUtils.hideHint(noteEdt);
                    }
                } else if (databean != null && !databean.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(databean.getError_code());
                }
                break;
            case AppContant.POST_DELETE_COUNT_ID:
                ResultData<Void> delete = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<Void>>() {
                        });
                // Uses the same result rule as a save: toast, RESULT_OK with flag 1, then finish.
                if (delete != null && delete.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(-1, intent);
                    finish();
                } else if (delete != null && !delete.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(delete.getError_code());
                }
                break;
        }
    }
}
