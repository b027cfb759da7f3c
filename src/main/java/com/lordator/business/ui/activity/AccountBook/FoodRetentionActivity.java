/*
 * Shows one food-sample retention ledger entry, either as a blank form for a new entry or as an
 * existing entry that can be viewed, edited or deleted. initView reads the ledger id and type id
 * from the intent. An empty id opens an editable form dated today. Any other id locks the inputs
 * and loads the record. right first unlocks an existing entry and on a later tap validates and
 * posts the form. Every server reply comes back through onSuccess, which branches on the action
 * id, and a successful save or delete returns RESULT_OK with flag 1 and closes the screen.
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
import com.lordator.business.entity.Account.FoodRetentionInfoData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

public class FoodRetentionActivity extends BaseActivity {

    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.meal_time_edt)
    EditText mealTimeEdt;
    @Bind(R.id.eating_people_num_tv)
    EditText eatingPeopleNumTv;
    @Bind(R.id.retention_food_edt)
    EditText retentionFoodEdt;
    @Bind(R.id.count_edt)
    EditText countEdt;
    @Bind(R.id.retention_people_edt)
    EditText retentionPeopleEdt;
    @Bind(R.id.right_icon_iv)
    ImageView rightIconIv;
    @Bind(R.id.do_tv)
    TextView doTv;

    /**
     * An empty string marks a new entry. Any other value is the id of the record being shown, and
     * it decides the mode in initView, right, loadModifyData and the success toast.
     */
    private String ledgerId;
    /**
     * Passed along with every request: as paramKey when saving, and to the load and delete
     * helpers.
     */
    private String typeId;
    /**
     * Stays false until right is tapped once on an existing entry. After that, the next tap of
     * right saves instead of unlocking again.
     */
    private boolean isClick;

    @Override
    protected int initLayout() {

        return R.layout.activity_food_retention;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        super.initView(savedInstanceState);
        titleTv.setText("台账详情");

        Intent intent = getIntent();
        ledgerId = intent.getStringExtra("id");
        typeId = intent.getStringExtra("typeId");

        // For an existing entry, doTv becomes the delete button, the right icon shows edit, and
        // every input, including the date picker, is disabled until right is tapped.
        if (!"".equals(ledgerId)) {
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            mealTimeEdt.setEnabled(false);
            eatingPeopleNumTv.setEnabled(false);
            retentionFoodEdt.setEnabled(false);
            countEdt.setEnabled(false);
            retentionPeopleEdt.setEnabled(false);
            timeTv.setEnabled(false);
            timeTv.setClickable(false);
            loadData();
        } else {
            // A new entry defaults its date to today and hides the delete button, because there is
            // no record to delete yet.
            timeTv.setText(CommUtils.today());
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            mealTimeEdt.setEnabled(true);
            eatingPeopleNumTv.setEnabled(true);
            retentionFoodEdt.setEnabled(true);
            countEdt.setEnabled(true);
            retentionPeopleEdt.setEnabled(true);
            timeTv.setEnabled(true);
            timeTv.setClickable(true);
        }
    }

    @OnClick(R.id.time_tv)
    void dealDate() {

        CommUtils.hideSoftKeyboard(this);
        // Hands the picker both timeTv and its current text, so the dialog opens on the date
        // already shown.
        CommUtils.dateDialog(this, timeTv, timeTv.getText().toString());
    }

    @OnClick(R.id.back_iv)
    void back() {

        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    @OnClick(R.id.right_layout)
    void right() {

        // Example: for an existing entry, the first tap enables the fields and shows the save
        // icon, and the second tap calls loadModifyData. For a new entry, the fields are already
        // enabled, so the first tap saves.
        if (!"".equals(ledgerId)) {//编辑台账详情
            if (!isClick) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                mealTimeEdt.setEnabled(true);
                eatingPeopleNumTv.setEnabled(true);
                retentionFoodEdt.setEnabled(true);
                countEdt.setEnabled(true);
                retentionPeopleEdt.setEnabled(true);
                timeTv.setEnabled(true);
                timeTv.setClickable(true);

                CommUtils.showHint(mealTimeEdt, 20);
                CommUtils.showHint(eatingPeopleNumTv, 21);
                CommUtils.showHint(countEdt, 22);
                CommUtils.showHint(retentionPeopleEdt, 23);
            } else {
                loadModifyData();
            }
        } else {//新增台账
            loadModifyData();
        }
    }

    @OnClick(R.id.do_tv)
    void delete() {

        // The reply is handled by the POST_DELETE_COUNT_ID branch of onSuccess, which closes the
        // screen on success.
        LoadDataUtils.deleteAccount(this, this, ledgerId, typeId);
    }

    /**
     * 新增/修改台账请求数据
     */
    private void loadModifyData() {

        // Only the date and the food name are required. The other fields may be blank and are then
        // sent as empty strings.
        if (StringUtils.isBlank(timeTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }
        if (StringUtils.isBlank(retentionFoodEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_food_name));
            return;
        }
        // The progress bar stays up until onSuccess hides it.
        showProgressBar("", false, false);
        RequestParams params = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        // compId is added only when saved login data exists and has a company id. Otherwise the
        // request goes out without it.
        if (null != userData && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
        }

        // The same date text is sent twice, as date and as ledger_date.
        params.put("date", timeTv.getText().toString());
        params.put("meal_time", mealTimeEdt.getText().toString());
        params.put("diners_number", eatingPeopleNumTv.getText().toString());
        params.put("food_name", retentionFoodEdt.getText().toString());
        params.put("number", countEdt.getText().toString());
        params.put("reserve_sample", retentionPeopleEdt.getText().toString());
        params.put("ledger_date", timeTv.getText().toString());
        // ledgerId is left out for a new entry, so its presence in the parameters is what
        // separates a modify request from an add.
        if (!"".equals(ledgerId)) {
            params.put("ledgerId", ledgerId);
        }
        params.put("paramKey", typeId);

        // POST_ADD_MODIFY_COUNT_ID is the action id that onSuccess() switches on to handle this reply.
        VolleyManager.getInstance().postObject(
                AppContant.POST_ADD_MODIFY_COUNT_URL, params, this,
                AppContant.POST_ADD_MODIFY_COUNT_ID);
    }

    /**
     * 初始化数据
     */
    private void loadData() {

        showProgressBar("", false, false);
        // The reply comes back to onSuccess under POST_DETIAL_COUNT_ID, which fills the form.
        LoadDataUtils.getAccount(this, ledgerId, typeId);
    }

    @Override
    public void onSuccess(String result, Map<String, String> headers, String url, int actionId) {

        // The base class handles the reply first. This activity then hides the progress bar shown
        // by loadData or loadModifyData.
        super.onSuccess(result, headers, url, actionId);
        hideProgressBar();
        switch (actionId) {
        case AppContant.POST_ADD_MODIFY_COUNT_ID://新增/修改台账
            ResultData<Void> resultData = JsonUtils.fromJsonGeneric(result,
                    new TypeReference<ResultData<Void>>() {
                    });
            // On success, the toast says modified or added according to ledgerId. The result
            // intent then carries flag 1 so the caller knows something changed.
            if (null != resultData && resultData.getError_code().equals(AppErrorCode.SUCCESS)) {
                if (!"".equals(ledgerId)) {
                    ViewUtils.showShortToast(getString(R.string.modify_success));
                } else {
                    ViewUtils.showShortToast(getString(R.string.add_success));
                }
                Intent mIntent = new Intent();
                mIntent.putExtra("flag", 1);
                setResult(RESULT_OK, mIntent);
                finish();
            } else if (null != resultData && !resultData.getError_code().equals(AppErrorCode.FAILURE)) {//没有返回success单独处理
                ViewUtils.showShortToast(resultData.getError_code());
            }
            break;
        case AppContant.POST_DETIAL_COUNT_ID://获取食品留样详情返回结果
            ResultData<FoodRetentionInfoData> accountInfo = JsonUtils.fromJsonGeneric(result,
                    new TypeReference<ResultData<FoodRetentionInfoData>>() {
                    });
            // Each level of the reply (result, then ledger, then date) is checked for null before
            // it is read, so a partial reply fills only what is present.
            if (null != accountInfo && accountInfo.getError_code().equals(AppErrorCode.SUCCESS)) {
                if (null != accountInfo.getResult()) {
                    if (null != accountInfo.getResult().getEoHTLedger()) {
                        if (null != accountInfo.getResult().getEoHTLedger().getDate()) {
                            // The timestamp is formatted as yyyy-MM-dd before being compared with
                            // today. For any entry not dated today, the right icon is hidden.
                            if(!CommUtils.isToday(CommUtils.getMillisSecsDate(accountInfo.getResult().getEoHTLedger().getDate().getTime(),"yyyy-MM-dd"))){
                                rightIconIv.setVisibility(View.GONE);
                            }
                            timeTv.setText(CommUtils.getMillisSecsDate(accountInfo.getResult()
                                    .getEoHTLedger().getDate().getTime(), "yyyy-MM-dd"));
                        }
                        // This pattern repeats for each text field: a non-empty value fills the
                        // input, and an empty string clears its hint instead, so a locked empty
                        // field shows nothing.
                        if (!"".equals(accountInfo.getResult().getEoHTLedger().getMeal_time())) {
                            mealTimeEdt.setText(accountInfo.getResult().getEoHTLedger()
                                    .getMeal_time());
                        } else {
                            CommUtils.hideHint(mealTimeEdt);
                        }
                        if (!"".equals(accountInfo.getResult().getEoHTLedger()
                                .getDiners_number())) {
                            eatingPeopleNumTv.setText(accountInfo.getResult().getEoHTLedger()
                                    .getDiners_number());
                        } else {
                            CommUtils.hideHint(eatingPeopleNumTv);
                        }
                        if (!"".equals(accountInfo.getResult().getEoHTLedger().getFood_name())) {
                            retentionFoodEdt.setText(accountInfo.getResult().getEoHTLedger()
                                    .getFood_name());
                        } else {
                            CommUtils.hideHint(retentionFoodEdt);
                        }
                        if (!"".equals(accountInfo.getResult().getEoHTLedger().getNumber())) {
                            countEdt.setText(accountInfo.getResult().getEoHTLedger()
                                    .getNumber());
                        } else {
                            CommUtils.hideHint(countEdt);
                        }
                        if (!"".equals(accountInfo.getResult().getEoHTLedger()
                                .getReserve_sample())) {
                            retentionPeopleEdt.setText(accountInfo.getResult().getEoHTLedger()
                                    .getReserve_sample());
                        } else {
                            CommUtils.hideHint(retentionPeopleEdt);
                        }
                    }
                }
            } else if (null != accountInfo && !accountInfo.getError_code().equals(AppErrorCode.FAILURE)) {
                //没有返回success单独处理
                ViewUtils.showShortToast(accountInfo.getError_code());
            }
            break;
        case AppContant.POST_DELETE_COUNT_ID://删除台账
            ResultData<Void> deleteData = JsonUtils.fromJsonGeneric(result,
                    new TypeReference<ResultData<Void>>() {
                    });
            // A successful delete ends the same way as a successful save: a toast, RESULT_OK with
            // flag 1, then finish.
            if (null != deleteData && deleteData.getError_code().equals(AppErrorCode.SUCCESS)) {
                ViewUtils.showShortToast(getString(R.string.delete_success));
                Intent mIntent = new Intent();
                mIntent.putExtra("flag", 1);
                setResult(RESULT_OK, mIntent);
                finish();
            } else if (null != deleteData && !deleteData.getError_code().equals(AppErrorCode.FAILURE)) {//没有返回success单独处理
                // As with the other replies, an error code other than FAILURE is shown as raw
                // text.
                ViewUtils.showShortToast(deleteData.getError_code());
            }
            break;
        }
    }

}
