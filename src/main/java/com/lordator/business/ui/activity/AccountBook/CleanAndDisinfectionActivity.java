/*
 * Shows one disinfection ledger record, either as a blank form for adding or locked for viewing
 * and editing, chosen by whether the "id" extra is the empty string. In view mode the fields are
 * disabled, the record is requested, and onSuccess fills the fields when the detail response
 * arrives. The right-hand button first unlocks an existing record and on a later tap validates and
 * posts the form, while the delete button hands the record to LoadDataUtils. flag, ledgerId,
 * typeId and isClick are shared by the click handlers and the response handler. A successful save
 * or delete returns RESULT_OK with flag 1 and finishes.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lordator.business.model.CleanAndDisinfectionData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

/**
 * 消毒记录本添加、修改
 */

public class CleanAndDisinfectionActivity extends BaseActivity{

    /**
     * These view fields are assigned by the generated view binder and stay null until it has bound
     * them.
     */
    TextView dealTimeTv;
    RadioGroup radioGroup;
    LinearLayout chemistryLl;
    TextView titleTv;
    /**
     * Starts false and becomes true on the first tap of the right button for an existing record,
     * so the next tap saves; nothing sets it back.
     */
    private boolean isClick;
    /**
     * ledgerId comes from the "id" extra, and only the empty string marks a new record; typeId is
     * posted as paramKey and passed to the load and delete helpers.
     */
    private String ledgerId,typeId;
    /**
     * 0 while the chemistry button is checked and 1 for physics; it is posted as
     * disinfection_method and changed only by the radio group listener.
     */
    private int flag=0;
    RadioButton chemistryRb;
    RadioButton physicsRb;
    EditText physicsActionTimeEdt;
    EditText physicsTmesEdt;
    EditText physicsTemperatureEdt;
    EditText tablewareNameEdt;
    EditText numEdt;
    EditText operatorEdt;
    EditText cleanAreaEdt;
    ImageView rightIconIv;
    TextView doTv;


    @Override
    protected int initLayout() {
        return R.layout.activity_cleaning_and_disinfection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("台账详情");
        // Keeps flag and the chemistry layout's visibility in step with the checked button; any
        // other checked id leaves both unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.chemistry_rb:
                        flag=0;
                        chemistryLl.setVisibility(View.VISIBLE);
                        break;
                    case R.id.physics_rb:
                        flag=1;
                        chemistryLl.setVisibility(View.GONE);
                        break;
                }
            }
        });

        //上一个页面的值
        Intent intent = this.getIntent();
        ledgerId = intent.getStringExtra("id");
        typeId=intent.getStringExtra("typeId");
        // A missing "id" extra gives null, which is not equal to "", so it takes this view branch
        // just as a real id does.
        if (!"".equals(ledgerId)){
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            chemistryRb.setEnabled(false);
            physicsRb.setEnabled(false);
            chemistryLl.setEnabled(false);
            physicsActionTimeEdt.setEnabled(false);
            physicsTmesEdt.setEnabled(false);
            physicsTemperatureEdt.setEnabled(false);
            tablewareNameEdt.setEnabled(false);
            numEdt.setEnabled(false);
            operatorEdt.setEnabled(false);
            cleanAreaEdt.setEnabled(false);
            dealTimeTv.setClickable(false);
            dealTimeTv.setEnabled(false);
            loadData();
        }else {
            dealTimeTv.setText(CommUtils.todayTime());
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            chemistryRb.setEnabled(true);
            physicsRb.setEnabled(true);
            // When this changes the checked button, the group listener runs and sets flag to 0
            // with chemistryLl shown, so a new record defaults to the chemistry method.
            chemistryRb.setChecked(true);
            chemistryLl.setEnabled(true);
            physicsActionTimeEdt.setEnabled(true);
            physicsTmesEdt.setEnabled(true);
            physicsTemperatureEdt.setEnabled(true);
            tablewareNameEdt.setEnabled(true);
            numEdt.setEnabled(true);
            operatorEdt.setEnabled(true);
            cleanAreaEdt.setEnabled(true);
            dealTimeTv.setClickable(true);
            dealTimeTv.setEnabled(true);
        }
    }

    /**
     * Hides the keyboard first so it does not cover the dialog; the text of dealTimeTv is what
     * loadModifyData later validates and posts.
     */
    void dealDate() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateTimeDialog(this, dealTimeTv);
    }

    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    /**
     * Reached only for existing records, since doTv is hidden in add mode; ledgerId and typeId
     * identify the record to the helper.
     */
    void delete(){
        LoadDataUtils.deleteAccount(this,this,ledgerId,typeId);
    }

    /**
     * For an existing record the first tap only unlocks the fields and swaps the icon to save, and
     * the second tap saves. For a new record every tap saves, because isClick is never consulted
     * on that path.
     */
    void right() {
        if (!"".equals(ledgerId)) {
            if (!isClick) {
                isClick=true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                chemistryRb.setEnabled(true);
                physicsRb.setEnabled(true);
                chemistryLl.setEnabled(true);
                physicsActionTimeEdt.setEnabled(true);
                physicsTmesEdt.setEnabled(true);
                physicsTemperatureEdt.setEnabled(true);
                tablewareNameEdt.setEnabled(true);
                numEdt.setEnabled(true);
                operatorEdt.setEnabled(true);
                cleanAreaEdt.setEnabled(true);
                dealTimeTv.setClickable(true);
                dealTimeTv.setEnabled(true);
                // Restores the hints on the editable fields, each with the numeric argument given
                // here.
                CommUtils.showHint(physicsTemperatureEdt,8);
                CommUtils.showHint(physicsActionTimeEdt,9);
                CommUtils.showHint(physicsTmesEdt,10);
                CommUtils.showHint(numEdt,11);
                CommUtils.showHint(operatorEdt,12);
                CommUtils.showHint(cleanAreaEdt,13);
            }else {
                loadModifyData();
            }
        }else {
            loadModifyData();
        }
    }
    /**
     * Handles the responses by action id. POST_ADD_MODIFY_COUNT_ID is the save posted by
     * loadModifyData. POST_DETIAL_COUNT_ID carries a CleanAndDisinfectionData record, and
     * POST_DELETE_COUNT_ID is handled as a delete result.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar is hidden for every action id, including ones no case below matches.
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_ADD_MODIFY_COUNT_ID:
                ResultData<Void> result = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {});
                // On success the toast depends on ledgerId. A FAILURE code shows nothing, any
                // other code is shown as raw text, and an unparsable response (null) does nothing.
                if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (!"".equals(ledgerId)){
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    }else {
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (result != null && !result.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(result.getError_code());
                }

                break;
            case AppContant.POST_DETIAL_COUNT_ID:
                ResultData<CleanAndDisinfectionData> count = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<CleanAndDisinfectionData>>() {});
                if (count != null && count.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // A success with no result body returns early and leaves the fields as they
                    // were.
                    if (count.getResult() == null) {
                        return;
                    }
                    if (count.getResult().getEoHTLedger() != null) {
                        if (count.getResult().getEoHTLedger().getDisinfection_method() != null) {
                            // "0" hides chemistryLl and checks chemistryRb, and any other value
                            // shows it and checks physicsRb; checking a button also runs the group
                            // listener, which sets flag to match for a later save.
                            if (count.getResult().getEoHTLedger().getDisinfection_method().equals("0")) {
                                chemistryLl.setVisibility(View.GONE);
                                chemistryRb.setChecked(true);
                            } else {
                                chemistryLl.setVisibility(View.VISIBLE);
                                physicsRb.setChecked(true);
                            }
                        }

                        if (count.getResult().getEoHTLedger().getTime() != null) {
                            // Only the day is compared, so a record dated yesterday at 23:59 hides
                            // the edit icon while one from earlier today keeps it; the text shown
                            // still includes hours and minutes.
                            long time = count.getResult().getEoHTLedger().getTime().getTime();
                            String dateTime = CommUtils.getMillisSecsDate(time, "yyyy-MM-dd");
                            if (!CommUtils.isToday(dateTime)) {
                                rightIconIv.setVisibility(View.GONE);
                            }
                            dealTimeTv.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getTime().getTime(), "yyyy-MM-dd HH:mm"));
                        }

                        // Each text field below is filled unless its value is exactly "", in which
                        // case its hint is hidden instead; a null value is not equal to "" and
                        // goes to setText.
                        if (!"".equals(count.getResult().getEoHTLedger().getTime_action())) {
                            physicsActionTimeEdt.setText(count.getResult().getEoHTLedger().getTime_action());
                        }else {
                            CommUtils.hideHint(physicsActionTimeEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getDisinfection_times())) {
                            physicsTmesEdt.setText(count.getResult().getEoHTLedger().getDisinfection_times());
                        }else {
                            CommUtils.hideHint(physicsTmesEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getContainer_name())) {
                            tablewareNameEdt.setText(count.getResult().getEoHTLedger().getContainer_name());
                        }else {
                            CommUtils.hideHint(tablewareNameEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getNumber())) {
                            numEdt.setText(count.getResult().getEoHTLedger().getNumber());
                        }else {
                            CommUtils.hideHint(numEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getOperator())) {
                            operatorEdt.setText(count.getResult().getEoHTLedger().getOperator());
                        }else {
                            CommUtils.hideHint(operatorEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getCleaning_place())) {
                            cleanAreaEdt.setText(count.getResult().getEoHTLedger().getCleaning_place());
                        }  else {
                            CommUtils.hideHint(cleanAreaEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getPhysical_temperature())) {
                            physicsTemperatureEdt.setText(count.getResult().getEoHTLedger().getPhysical_temperature());
                        }  else {
                            CommUtils.hideHint(physicsTemperatureEdt);
                        }
                    }
                } else if (count != null && !count.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(count.getError_code());
                }

                break;
            case AppContant.POST_DELETE_COUNT_ID:
                ResultData<Void> delete = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {});
                // Mirrors the save success path: toast, RESULT_OK with flag 1, then finish; error
                // codes are handled the same way as for a save.
                if (delete != null && delete.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (delete != null && !delete.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(delete.getError_code());
                }
                break;
        }
    }



    /**
     * Validates the form, then posts an add or modify request under action id POST_ADD_MODIFY_COUNT_ID.
     */
    private void loadModifyData() {
        // Time and tableware name are the only required inputs, and both are checked before the
        // progress bar is shown, so an early return leaves no spinner up.
        if (StringUtils.isBlank(dealTimeTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }
        if (StringUtils.isBlank(tablewareNameEdt.getText().toString())) {
            ViewUtils.showShortToast("请输入餐具名称");
            return;
        }
        showProgressBar("", false, false);

        RequestParams params = new RequestParams();

        // Temperature is posted only while the chemistry button is checked; the other text fields
        // are posted whichever method is chosen.
        if (flag == 0) {
            params.put("physical_temperature",physicsTemperatureEdt.getText().toString());
        }
        // compId is added only when login data exists and carries a company id.
        UserData userData = PersistentUtil.loadLoginData(mContext);
        if (userData != null) {
            if (userData.getComp_id() != null) {
                params.put("compId", userData.getComp_id());
            }
        }
        // The same dealTimeTv text is sent both as time and as ledger_date.
        params.put("time",dealTimeTv.getText().toString());
        params.put("disinfection_method",String.valueOf(flag));
        params.put("time_action",physicsActionTimeEdt.getText().toString());
        params.put("disinfection_times",physicsTmesEdt.getText().toString());
        params.put("container_name",tablewareNameEdt.getText().toString());
        params.put("number",numEdt.getText().toString());
        params.put("operator", operatorEdt.getText().toString());
        params.put("cleaning_place", cleanAreaEdt.getText().toString());
        params.put("ledger_date",dealTimeTv.getText().toString());
        // Including ledgerId is the only difference between the add and modify requests built
        // here.
        if (!"".equals(ledgerId)){
            params.put("ledgerId",ledgerId);
        }
        params.put("paramKey",typeId);
        // Passing this activity and POST_ADD_MODIFY_COUNT_ID makes the reply arrive in onSuccess
        // under that case, where the progress bar is hidden.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL, params, this, AppContant.POST_ADD_MODIFY_COUNT_ID);
    }
    /**
     * The response arrives in onSuccess as action POST_DETIAL_COUNT_ID, which also hides the progress bar.
     */
    private void loadData() {
        // The progress bar shown here stays up until a response reaches onSuccess.
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this,ledgerId,typeId);
    }
}
