/*
 * Shows one food-additive usage ledger entry, either blank for a new record or filled from the
 * server for an existing one. initView reads the "id" and "typeId" extras: a non-empty id locks
 * the inputs and requests the entry's details, while an empty id unlocks them and defaults the
 * date to today. For an existing entry, the right button unlocks the form on its first press and
 * submits it on the next; do_tv deletes. onSuccess branches on the action id to handle the
 * add/modify, detail and delete replies. A successful save or delete returns RESULT_OK with flag 1
 * and finishes.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.app.Activity;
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
import com.lordator.business.entity.Account.RegistrationFoodInfoData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 食品添加剂使用记录
 */
public class RegistrationFoodAdditivesActivity extends BaseActivity {

    @Bind(R.id.use_time_tv)
    TextView userTimeTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.product_name_edt)
    EditText productNameEdt;
    @Bind(R.id.use_range_edt)
    EditText useRangeEdt;
    @Bind(R.id.total_edt)
    EditText totalEdt;
    @Bind(R.id.response_people_edt)
    EditText responsePeopleEdt;
    @Bind(R.id.note_edt)
    EditText noteEdt;
    @Bind(R.id.right_icon_iv)
    ImageView rightIconIv;
    @Bind(R.id.do_tv)
    TextView doTv;
    //id
    private String ledgerId;
    /**
     * Sent as "paramKey" on submit and passed along with ledgerId when loading or deleting.
     */
    private String typeId;
    /**
     * Becomes true on the first right-button press of an existing entry and is never reset here,
     * so every later press submits.
     */
    private boolean isClick;//是否修改数据


    @Override
    protected int initLayout() {
        return R.layout.activity_registration_food_additives;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The heading text means "ledger details".
        titleTv.setText("台账详情");
        Intent intent = getIntent();
        ledgerId = intent.getStringExtra("id");
        typeId = intent.getStringExtra("typeId");
        // An empty id means a new entry. A missing extra yields null, and !"".equals(null) is
        // true, so that case also takes the existing-entry path and loads data.
        if (!"".equals(ledgerId)) {
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            productNameEdt.setEnabled(false);
            useRangeEdt.setEnabled(false);
            totalEdt.setEnabled(false);
            responsePeopleEdt.setEnabled(false);
            noteEdt.setEnabled(false);
            userTimeTv.setEnabled(false);
            userTimeTv.setClickable(false);
            // The fields stay disabled until right() unlocks them; the reply to this load fills
            // them in onSuccess.
            loadData();
        } else {
            userTimeTv.setText(CommUtils.today());
            // New entries have nothing to delete, so the delete button is hidden and the right
            // icon shows save straight away.
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            productNameEdt.setEnabled(true);
            useRangeEdt.setEnabled(true);
            totalEdt.setEnabled(true);
            responsePeopleEdt.setEnabled(true);
            noteEdt.setEnabled(true);
            userTimeTv.setEnabled(true);
            userTimeTv.setClickable(true);
        }
    }

    @OnClick(R.id.use_time_tv)
    void dealDate() {
        CommUtils.hideSoftKeyboard(this);
        // The current text is passed so the dialog opens on the date already shown.
        CommUtils.dateDialog(this, userTimeTv, userTimeTv.getText().toString());
    }

    @OnClick(R.id.back_iv)
    void back() {
        CommUtils.hideSoftKeyboard(this);
        // The keyboard is hidden first so it does not stay open after the activity closes.
        finish();
    }

    /**
     * Trace: existing entry, first press → isClick set, icon switches to save, fields unlocked;
     * second press → loadModifyData. New entry (empty id) → loadModifyData on the first press.
     */
    @OnClick(R.id.right_layout)
    void right() {
        if (!"".equals(ledgerId)) {
            if (!isClick) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                productNameEdt.setEnabled(true);
                useRangeEdt.setEnabled(true);
                totalEdt.setEnabled(true);
                responsePeopleEdt.setEnabled(true);
                noteEdt.setEnabled(true);
                userTimeTv.setEnabled(true);
                userTimeTv.setClickable(true);

                // Restores hints on the four optional fields, which onSuccess hides when their
                // loaded value is empty.
                CommUtils.showHint(useRangeEdt, 34);
                CommUtils.showHint(totalEdt, 35);
                CommUtils.showHint(responsePeopleEdt, 36);
                CommUtils.showHint(noteEdt, 37);

            } else {
                loadModifyData();
            }
        } else {
            loadModifyData();
        }
    }

    @OnClick(R.id.do_tv)
    void delete() {
         // Deletion is handed to LoadDataUtils with both ids; the success reply is handled in the
         // delete branch of onSuccess.
         LoadDataUtils.deleteAccount(this,this,ledgerId,typeId);
    }

    /** 新增或修改提交 **/
    private void loadModifyData() {
        // Only the date and product name are required; the other four fields may be submitted
        // empty.
        if (StringUtils.isBlank(userTimeTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }
        if (StringUtils.isBlank(productNameEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_food_name));
            return;
        }
        // The progress bar opened here is closed at the top of onSuccess.
        showProgressBar("", false, false);
        RequestParams params = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        // compId is added only when stored login data with a company id exists; otherwise the
        // request goes without it.
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
        }
        params.put("product_name", productNameEdt.getText().toString());
        // The same date text is sent as both use_date and ledger_date.
        params.put("use_date", userTimeTv.getText().toString());
        params.put("use_range", useRangeEdt.getText().toString());
        params.put("consumption", totalEdt.getText().toString());
        params.put("person_liable", responsePeopleEdt.getText().toString());
        params.put("remarks", noteEdt.getText().toString());
        params.put("ledger_date", userTimeTv.getText().toString());
        // ledgerId is included only when editing, so a new entry is submitted without it.
        if (!"".equals(ledgerId)) {
            params.put("ledgerId", ledgerId);
        }
        // typeId is sent even when null, as whatever RequestParams makes of a null value.
        params.put("paramKey", typeId);
        // Action id POST_ADD_MODIFY_COUNT_ID routes the reply to the add/modify branch of onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL, params, this, AppContant.POST_ADD_MODIFY_COUNT_ID);

    }


    /** 进入加载界面数据**/
    private void loadData() {
        // Shows the progress bar before the detail request; onSuccess hides it.
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this,ledgerId,typeId);
    }

    @Override
    public void onSuccess(String result, Map<String, String> headers, String requestURL, int actionId) {
        // The base handler runs first, and the progress bar is hidden for every action id before
        // branching.
        super.onSuccess(result, headers, requestURL, actionId);
        hideProgressBar();
        ResultData<Void> resultData;
        ResultData<RegistrationFoodInfoData> resultDetail;
        Intent intent;
        switch (actionId) {
            /**新增或修改*/
            case AppContant.POST_ADD_MODIFY_COUNT_ID:
                resultData = JsonUtils.fromJsonGeneric(result, new TypeReference<ResultData<Void>>() {
                });
                // On success, the toast reports modify or add depending on whether ledgerId is
                // non-empty; then flag 1 is returned so the caller can refresh.
                if (resultData != null && resultData.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (!"".equals(ledgerId)) {
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    } else {
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    }
                    intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (resultData != null && !resultData.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(resultData.getError_code());
                }
                break;
            /**数据请求*/
            case AppContant.POST_DETIAL_COUNT_ID:
                 resultDetail = JsonUtils.fromJsonGeneric(result, new TypeReference<ResultData<RegistrationFoodInfoData>>() {
                });
                if (resultDetail != null && resultDetail.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // A reply with no result or no ledger returns early, which leaves all fields
                    // as they were.
                    if (resultDetail.getResult() != null &&resultDetail.getResult().getEoHTLedger()!=null ) {

                        if(resultDetail.getResult().getEoHTLedger().getUse_date()!=null)
                        {
                            // The use date is formatted as yyyy-MM-dd, and the right icon is
                            // hidden when that day is not today. For example, an entry used the
                            // day before loses its icon, while one used today keeps it.
                            if (!CommUtils.isToday(CommUtils.getMillisSecsDate(resultDetail.getResult().getEoHTLedger().getUse_date().getTime(),"yyyy-MM-dd")))
                            {
                                rightIconIv.setVisibility(View.GONE);
                            }
                            userTimeTv.setText(CommUtils.getMillisSecsDate(resultDetail.getResult().getEoHTLedger().getUse_date().getTime(),"yyyy-MM-dd"));
                        }
                        // Product name has no hideHint branch, unlike the four optional fields
                        // below; a null value passes this check and is set as the text.
                        if(!"".equals(resultDetail.getResult().getEoHTLedger().getProduct_name()))
                        {
                           productNameEdt.setText(resultDetail.getResult().getEoHTLedger().getProduct_name());
                        }
                        // Empty optional values hide the field's hint so a locked, empty field
                        // shows nothing; right() restores those hints when editing starts.
                        if(!"".equals(resultDetail.getResult().getEoHTLedger().getUse_range()))
                        {
                            useRangeEdt.setText(resultDetail.getResult().getEoHTLedger().getUse_range());
                        }else
                            CommUtils.hideHint(useRangeEdt);
                        if(!"".equals(resultDetail.getResult().getEoHTLedger().getConsumption()))
                        {
                            totalEdt.setText(resultDetail.getResult().getEoHTLedger().getConsumption());
                        }else
                            CommUtils.hideHint(totalEdt);
                        if(!"".equals(resultDetail.getResult().getEoHTLedger().getPerson_liable()))
                        {
                            responsePeopleEdt.setText(resultDetail.getResult().getEoHTLedger().getPerson_liable());
                        }else
                            CommUtils.hideHint(responsePeopleEdt);
                        if(!"".equals(resultDetail.getResult().getEoHTLedger().getRemarks()))
                        {
                            noteEdt.setText(resultDetail.getResult().getEoHTLedger().getRemarks());
                        }else
                            CommUtils.hideHint(noteEdt);



                    } else {
                        return;
                    }
                } else if (resultDetail != null && !resultDetail.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(resultDetail.getError_code());
                }
                break;
            /**删除*/
            case AppContant.POST_DELETE_COUNT_ID:
                 resultData = JsonUtils.fromJsonGeneric(result, new TypeReference<ResultData<Void>>() {
                });
                // A successful delete returns the same RESULT_OK and flag 1 as a save, so the
                // caller can handle both alike.
                if (resultData != null && resultData.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (resultData != null && !resultData.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(resultData.getError_code());
                }
                break;
        }
    }
}
