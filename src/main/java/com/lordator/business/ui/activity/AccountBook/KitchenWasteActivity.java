/*
 * Shows one kitchen waste ledger entry, either to create a new one or to view, edit and delete an
 * existing one. initView reads the id and typeId extras and picks the mode: with an id it locks
 * every input and requests the entry, and without one it unlocks the form with today's date. For
 * an existing entry the right action first unlocks the form and saves through loadModifyData on
 * the next tap, while a new entry saves at once. Every network reply returns through onSuccess,
 * switched on action id; a successful save or delete returns RESULT_OK with flag=1 and finishes.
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
import com.lordator.business.entity.Account.KitchenWasteInfoData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

public class KitchenWasteActivity extends BaseActivity{

    /**
     * The generated view binder fills these fields by writing to them directly, which is why they
     * are package-private rather than private.
     */
    TextView dealTimeTv;
    TextView titleTv;
    EditText wasteKindEdt;
    EditText foodNumEdt;
    EditText acquisitionUnitEdt;
    EditText useEdt;
    EditText contactEdt;
    EditText telEdt;
    EditText getPeopleEdt;
    ImageView rightIconIv;
    TextView doTv;

    /**
     * Stays false until the first right tap on an existing entry unlocks the form. Once true,
     * every later tap saves, and nothing resets it.
     */
    private boolean isClick;
    /**
     * The empty string selects new-entry mode, and any other value counts as an existing entry id.
     * That includes null, which getStringExtra returns when the extra is absent.
     */
    private String ledgerId;
    /**
     * Sent with every request as the ledger type key: paramKey on save, and as an argument to the
     * load and delete helpers.
     */
    private String typeId;
    @Override
    protected int initLayout() {
        return R.layout.activity_kitchen_waste;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("台账详情");
        Intent intent = getIntent();
        ledgerId = intent.getStringExtra("id");
        typeId=intent.getStringExtra("typeId");
        // Existing entry: every input and the date picker start locked until right() unlocks them,
        // and loadData fills the fields from the server.
        if(!"".equals(ledgerId)){
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            wasteKindEdt.setEnabled(false);
            acquisitionUnitEdt.setEnabled(false);
            foodNumEdt.setEnabled(false);
            useEdt.setEnabled(false);
            contactEdt.setEnabled(false);
            telEdt.setEnabled(false);
            getPeopleEdt.setEnabled(false);
            dealTimeTv.setClickable(false);
            dealTimeTv.setEnabled(false);
            loadData();
        }else {
            // New entry: the date defaults to today and delete is hidden. The save icon is shown
            // because the first right tap saves.
            dealTimeTv.setText(CommUtils.today());
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            wasteKindEdt.setEnabled(true);
            acquisitionUnitEdt.setEnabled(true);
            foodNumEdt.setEnabled(true);
            useEdt.setEnabled(true);
            contactEdt.setEnabled(true);
            telEdt.setEnabled(true);
            getPeopleEdt.setEnabled(true);
            dealTimeTv.setClickable(true);
            dealTimeTv.setEnabled(true);
        }

    }

    /**
     * Hides the keyboard, then opens the date dialog with dealTimeTv and its current text as the
     * starting value.
     */
    void dealDate(){
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateDialog(this, dealTimeTv , dealTimeTv.getText().toString());
    }
    /**
     * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED and no
     * flag extra.
     */
    void back(){
        CommUtils.hideSoftKeyboard(this);
        this.finish();
    }

    /**
     * For an existing entry the first tap sets isClick, swaps in the save icon, enables every
     * input and the date picker, and calls showHint on six fields; later taps save. A new entry
     * saves on every tap. A failed save leaves isClick true, so the next tap retries.
     */
    void right(){
        if(!"".equals(ledgerId)){
            if(!isClick){
                isClick=true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                wasteKindEdt.setEnabled(true);
                acquisitionUnitEdt.setEnabled(true);
                foodNumEdt.setEnabled(true);
                useEdt.setEnabled(true);
                contactEdt.setEnabled(true);
                telEdt.setEnabled(true);
                getPeopleEdt.setEnabled(true);
                dealTimeTv.setClickable(true);
                dealTimeTv.setEnabled(true);
                // wasteKindEdt gets no showHint call. This matches the detail reply, where an
                // empty waste type also gets no hideHint.
                CommUtils.showHint(foodNumEdt,24);
                CommUtils.showHint(acquisitionUnitEdt,25);
                CommUtils.showHint(useEdt,26);
                CommUtils.showHint(contactEdt,27);
                CommUtils.showHint(telEdt,28);
                CommUtils.showHint(getPeopleEdt,29);
            }else {
                loadModifyData();
            }
        }else {
            loadModifyData();
        }

    }

    /**
     * Reachable only for an existing entry, since doTv is hidden in new mode; ledgerId and typeId
     * identify the entry to delete.
     */
    void delete(){
        LoadDataUtils.deleteAccount(this,this,ledgerId,typeId);
    }

    /**
     * Checks the two required inputs in order, date then waste kind, and returns with a toast at
     * the first blank one. This happens before showProgressBar, so a validation failure leaves no
     * spinner up. All other fields are sent as typed, even when empty.
     */
    private void loadModifyData() {
        if(StringUtils.isBlank(dealTimeTv.getText().toString())){
            ViewUtils.showShortToast(getString(R.string.input_time));
            return ;
        }
        if(StringUtils.isBlank(wasteKindEdt.getText().toString())){
            ViewUtils.showShortToast(getString(R.string.input_food_name));
            return ;
        }
        showProgressBar("", false, false);
        RequestParams params =new RequestParams();
        UserData user= PersistentUtil.loadLoginData(mContext);
        // compId is omitted, not sent as null, when no login is stored or it carries no company
        // id.
        if(user!=null && user.getComp_id()!=null){
            params.put("compId",user.getComp_id());
        }
        params.put("waste_type",wasteKindEdt.getText().toString());
        // The chosen date is sent twice, as disposal_time and as ledger_date.
        params.put("disposal_time",dealTimeTv.getText().toString());
        params.put("number",foodNumEdt.getText().toString());
        params.put("acquisition_unit",acquisitionUnitEdt.getText().toString());
        params.put("purpose",useEdt.getText().toString());
        params.put("contacts",contactEdt.getText().toString());
        params.put("telephone_number",telEdt.getText().toString());
        params.put("consignee",getPeopleEdt.getText().toString());
        params.put("ledger_date",dealTimeTv.getText().toString());
        // A new entry posts no ledgerId key, while an existing one includes it; both go to the
        // same URL.
        if(!"".equals(ledgerId))
            params.put("ledgerId",ledgerId);
        params.put("paramKey",typeId);
        // The reply returns to onSuccess with action id POST_ADD_MODIFY_COUNT_ID.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL,params,this,AppContant.POST_ADD_MODIFY_COUNT_ID);
    }
    private void loadData() {
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this,ledgerId,typeId);
    }
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // Hidden before the switch, so any reply clears the spinner from loadModifyData or
        // loadData, even one with an unmatched action id.
        hideProgressBar();
        switch (actionId){
            case AppContant.POST_ADD_MODIFY_COUNT_ID:
                ResultData<Void> result= JsonUtils.fromJsonGeneric(response,new TypeReference<ResultData<Void>>(){});
                // The success toast depends on ledgerId: a modify message for an existing entry,
                // an add message for a new one. Any other code is shown raw as a toast, except
                // AppErrorCode.FAILURE, which shows nothing here. A null parse result also shows
                // nothing.
                if(result!=null && result.getError_code().equals(AppErrorCode.SUCCESS)){
                    if(!"".equals(ledgerId)){
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    }else {
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    }
                    // The caller receives RESULT_OK with flag=1 in the returned intent, and then
                    // the screen closes.
                    Intent intent =new Intent();
                    intent.putExtra("flag",1);
                    setResult(RESULT_OK,intent);
                    this.finish();
                }else if(result!=null && !result.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(result.getError_code());
                }
                break;
            case AppContant.POST_DETIAL_COUNT_ID:
                // Id POST_DETIAL_COUNT_ID carries the entry details. Each non-empty value fills its field, and an
                // empty one hides that field's hint instead.
                ResultData<KitchenWasteInfoData> data=JsonUtils.fromJsonGeneric(response,new
                        TypeReference<ResultData<KitchenWasteInfoData>>(){});
                if(data!=null && data.getError_code().equals(AppErrorCode.SUCCESS)){
                    if(data.getResult()!=null && data.getResult().getEoHTLedger()!=null){
                        // Waste type is set only when it is non-empty. Unlike the fields below, an
                        // empty value leaves its hint alone.
                        if(!"".equals(data.getResult().getEoHTLedger().getWaste_type()))
                            wasteKindEdt.setText(data.getResult().getEoHTLedger().getWaste_type());
                        if(data.getResult().getEoHTLedger().getDisposal_time()!=null){
                            // The date is formatted to yyyy-MM-dd twice, once for the today check
                            // and once for display. An entry dated any day other than today loses
                            // the right icon but still shows its fields read-only.
                            if(!CommUtils.isToday(CommUtils.getMillisSecsDate(data.getResult().getEoHTLedger().getDisposal_time().getTime(),"yyyy-MM-dd"))){
                                rightIconIv.setVisibility(View.GONE);
                            }
                            dealTimeTv.setText(CommUtils.getMillisSecsDate(data.getResult().getEoHTLedger().getDisposal_time().getTime(),"yyyy-MM-dd"));
                        }

                        if(!"".equals(data.getResult().getEoHTLedger().getNumber())) {
                            foodNumEdt.setText(data.getResult().getEoHTLedger().getNumber() );
                        }else {
                            CommUtils.hideHint(foodNumEdt);
                        }
                        if(!"".equals(data.getResult().getEoHTLedger().getAcquisition_unit())) {
                            acquisitionUnitEdt.setText(data.getResult().getEoHTLedger().getAcquisition_unit());
                        }else {
                            CommUtils.hideHint(acquisitionUnitEdt);
                        }

                        if(!"".equals(data.getResult().getEoHTLedger().getPurpose())){
                            useEdt.setText( data.getResult().getEoHTLedger().getPurpose() );
                        }else {
                            CommUtils.hideHint(useEdt);
                        }

                        if(!"".equals(data.getResult().getEoHTLedger().getContacts())){
                            contactEdt.setText( data.getResult().getEoHTLedger().getContacts());
                        }else {
                            CommUtils.hideHint(contactEdt);
                        }
                        // Only the telephone check also treats null as empty. The other fields
                        // compare only with "", so a null value reaches setText.
                        if(data.getResult().getEoHTLedger().getTelephone_number()!=null &&
                                data.getResult().getEoHTLedger().getTelephone_number().length()>0){
                            telEdt.setText(data.getResult().getEoHTLedger().getTelephone_number());
                        }else {
                            CommUtils.hideHint(telEdt);
                        }

                        if(!"".equals(data.getResult().getEoHTLedger().getConsignee())){
                            getPeopleEdt.setText(data.getResult().getEoHTLedger().getConsignee());
                        }else {
                            CommUtils.hideHint(getPeopleEdt);
                        }
                    }
                }else if(data!=null && !data.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(data.getError_code());
                }
                break;
            case AppContant.POST_DELETE_COUNT_ID:
                // Id POST_DELETE_COUNT_ID is handled as the delete reply. It uses the same error-code rules as the
                // save: "0" finishes with flag=1, and "10000" stays silent.
                ResultData<Void> result2= JsonUtils.fromJsonGeneric(response,new TypeReference<ResultData<Void>>(){});
                if(result2!=null && result2.getError_code().equals(AppErrorCode.SUCCESS)){
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent =new Intent();
                    intent.putExtra("flag",1);
                    setResult(RESULT_OK,intent);
                    this.finish();
                }else if(result2!=null && !result2.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(result2.getError_code());
                }
                break;
        }
    }
}
