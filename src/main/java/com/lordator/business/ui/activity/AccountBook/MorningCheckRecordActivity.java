/*
 * Shows one morning-check ledger entry, either for viewing and editing or for creating a new one.
 * initView reads the "id" and "typeId" extras. A non-empty id locks the inputs and asks
 * LoadDataUtils for the record, while an empty id opens a blank, editable form dated today. The
 * right button unlocks an existing record on the first tap and saves on the next. A new record is
 * saved on every tap, through loadModifyData. Responses arrive in onSuccess and are told apart by
 * action id. A successful save or delete returns RESULT_OK with flag=1 and closes the screen.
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
import com.lordator.business.model.MorningCheckRecordData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * Description:晨检记录(台账详情)
 */
public class MorningCheckRecordActivity extends BaseActivity {
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.morning_check_people_edt)
    EditText morningCheckPeopleEdt;
    @Bind(R.id.check_name_edt)
    EditText checkNameEdt;
    @Bind(R.id.health_status_edt)
    EditText healthStatusEdt;
    @Bind(R.id.deal_status_edt)
    EditText dealStatusEdt;
    @Bind(R.id.right_icon_iv)
    ImageView rightIconIv;
    @Bind(R.id.do_tv)
    TextView doTv;
    /**
     * Set on the first right() tap for an existing record, so that later taps save instead of
     * unlocking. It is never reset, because a successful save finishes the activity.
     */
    private boolean isClick;
    /**
     * An empty value means a new record. A missing extra gives null, which the `!"".equals(...)`
     * checks also treat as an existing record.
     */
    private String ledgerId;
    /**
     * Sent as paramKey on save and passed along to LoadDataUtils for loading and deleting.
     */
    private String typeId;

    @Override
    protected int initLayout() {
        return R.layout.activity_morning_check_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title is fixed and does not depend on whether the record is new or existing.
        titleTv.setText("台账详情");
        Intent intent = getIntent();
        ledgerId = intent.getStringExtra("id");
        typeId = intent.getStringExtra("typeId");
        //ledgerId为空 新建  不为空  更改
        if (!"".equals(ledgerId)) {
            // Existing record: the delete button is shown, the icon offers edit, and every input
            // starts read-only.
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            morningCheckPeopleEdt.setEnabled(false);
            checkNameEdt.setEnabled(false);
            healthStatusEdt.setEnabled(false);
            dealStatusEdt.setEnabled(false);
            // Both flags are cleared so the date text cannot take taps while the record is
            // read-only.
            timeTv.setClickable(false);
            timeTv.setEnabled(false);
            // The progress bar shown by loadData is hidden again in onSuccess.
            loadData();
        } else {
            // New record: the date defaults to today, delete is hidden because there is nothing to
            // delete, and the icon offers save straight away.
            timeTv.setText(CommUtils.today());
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            morningCheckPeopleEdt.setEnabled(true);
            checkNameEdt.setEnabled(true);
            healthStatusEdt.setEnabled(true);
            dealStatusEdt.setEnabled(true);
            timeTv.setClickable(true);
            timeTv.setEnabled(true);
        }
    }

    @OnClick(R.id.time_tv)
    void dealDate() {
    }

    @OnClick(R.id.back_iv)
    void back() {
        // The soft keyboard is hidden before finishing, so it does not stay open over the previous
        // screen.
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    @OnClick(R.id.do_tv)
    void delete() {
        // The activity is passed twice, as context and as the receiver of the request's response.
        // ledgerId and typeId select the entry to delete.
        LoadDataUtils.deleteAccount(this, this, ledgerId, typeId);
    }

    @OnClick(R.id.right_layout)
    void right() {
        // Existing record: the first tap turns on editing and switches the icon to save. Later
        // taps validate and send the changes. New record: every tap sends.
        if (!"".equals(ledgerId)) {
            if (!isClick) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                morningCheckPeopleEdt.setEnabled(true);
                checkNameEdt.setEnabled(true);
                healthStatusEdt.setEnabled(true);
                dealStatusEdt.setEnabled(true);
                timeTv.setClickable(true);
                timeTv.setEnabled(true);
                CommUtils.showHint(checkNameEdt, 31);
                CommUtils.showHint(healthStatusEdt, 32);
                CommUtils.showHint(dealStatusEdt, 33);
            } else {
               loadModifyData();
            }
        } else {
            loadModifyData();
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar is hidden for every action id before any branching, so both load and
        // save responses clear it.
        hideProgressBar();
        ResultData<Void> data;
        switch (actionId) {
            case AppContant.POST_DETIAL_COUNT_ID:
                ResultData<MorningCheckRecordData> count = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<MorningCheckRecordData>>() {
                });
                // The form is filled only when the response parsed and error_code equals SUCCESS.
                if (count != null && count.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // A success with no result or no ledger leaves the form as it was.
                    if (count.getResult()==null||count.getResult().getEoHTLedger()==null){
                        return;
                    }
                    if (count.getResult().getEoHTLedger().getDate()!=null){
                        // The date is formatted as yyyy-MM-dd and compared with today. For a
                        // record from any earlier day the edit/save icon is hidden, so only
                        // entries dated today show it.
                        if (!CommUtils.isToday(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getDate().getTime(), "yyyy-MM-dd"))) {
                            rightIconIv.setVisibility(View.GONE);
                        }
                        timeTv.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getDate().getTime(), "yyyy-MM-dd"));
                    }
                    // An empty morning-check person leaves the field untouched. Empty values in
                    // the other three fields call CommUtils.hideHint on them instead.
                    if (!"".equals(count.getResult().getEoHTLedger().getMorning_check_people())){
                        morningCheckPeopleEdt.setText(count.getResult().getEoHTLedger().getMorning_check_people());
                    }
                     if (!"".equals(count.getResult().getEoHTLedger().getChecked_person())){
                        checkNameEdt.setText(count.getResult().getEoHTLedger().getChecked_person());
                     }else {
                         CommUtils.hideHint(checkNameEdt);
                     }
                    if (!"".equals(count.getResult().getEoHTLedger().getDisposal_status())){
                        dealStatusEdt.setText(count.getResult().getEoHTLedger().getDisposal_status());
                    }else {
                        CommUtils.hideHint(dealStatusEdt);
                    }
                    if (!"".equals(count.getResult().getEoHTLedger().getHealth())){
                        healthStatusEdt.setText(count.getResult().getEoHTLedger().getHealth());
                    }else {
                        CommUtils.hideHint(healthStatusEdt);
                    }
                } else {
                    // A FAILURE code is dropped silently. Any other non-success code is shown to
                    // the user as the toast text itself.
                    if (count != null && !count.getError_code().equals(AppErrorCode.FAILURE)) {
                        ViewUtils.showShortToast(count.getError_code());
                    }
                }
                break;
            case AppContant.POST_ADD_MODIFY_COUNT_ID:
                data = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                if (data != null && data.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // The toast wording depends only on whether the screen was opened for an
                    // existing ledgerId, not on what the server did.
                    if (!"".equals(ledgerId)) {
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    } else {
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    }
                    // The caller receives RESULT_OK with the extra flag=1 for a save. The delete
                    // branch below returns the same result.
                    Intent intent = new Intent();
                    intent.putExtra("flag",1);
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    if (data != null && !data.getError_code().equals(AppErrorCode.FAILURE)) {
                        ViewUtils.showShortToast(data.getError_code());
                    }
                }
                break;
            case AppContant.POST_DELETE_COUNT_ID:
                data = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                if (data != null && data.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent = new Intent();
                    intent.putExtra("flag",1);
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    if (data != null && !data.getError_code().equals(AppErrorCode.FAILURE)) {
                        ViewUtils.showShortToast(data.getError_code());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 新增或修改
     */
    private void loadModifyData() {
        // Only the date and the morning-check person are required. The checked person, health and
        // disposal fields may be sent blank.
        if (StringUtils.isBlank(timeTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }
        if (StringUtils.isBlank(morningCheckPeopleEdt.getText().toString())) {
            ViewUtils.showShortToast("请输入晨检人");
            return;
        }
        // The progress bar appears only after validation passes, so an early return never leaves
        // it showing.
        showProgressBar("", false, false);
        RequestParams params = new RequestParams();
        UserData data = PersistentUtil.loadLoginData(mContext);
        // compId is added only when stored login data has a company id. Otherwise the request goes
        // without it.
        if (data != null && data.getComp_id() != null) {
            params.put("compId", data.getComp_id());
        }
        params.put("morning_check_people", morningCheckPeopleEdt.getText().toString());
        params.put("checked_person", checkNameEdt.getText().toString());
        // The same date text is sent as both date and ledger_date.
        params.put("date", timeTv.getText().toString());
        params.put("health", healthStatusEdt.getText().toString());
        params.put("disposal_status", dealStatusEdt.getText().toString());
        params.put("ledger_date", timeTv.getText().toString());
        // ledgerId is sent only for an existing record. The request carries no ledgerId when a new
        // entry is added.
        if (!"".equals(ledgerId)) {
            params.put("ledgerId", ledgerId);
        }
        params.put("paramKey", typeId);
        // Action id POST_ADD_MODIFY_COUNT_ID selects the save branch in onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL, params, this, AppContant.POST_ADD_MODIFY_COUNT_ID);
    }
    /**
     *获取台账信息
     */
    private void loadData() {
        // The progress bar is shown before the fetch is handed to LoadDataUtils.getAccount.
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this, ledgerId, typeId);
    }
}
