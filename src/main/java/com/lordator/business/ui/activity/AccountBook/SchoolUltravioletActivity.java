/*
 * Shows and edits one ledger entry for a school ultraviolet lamp: its date, lamp-on, lamp-off and
 * use times, and its operator. The intent's "id" extra chooses the mode. A non-empty id opens the
 * entry read-only and fetches it through loadData, while an empty id starts a blank entry dated
 * today. The right button first unlocks an existing entry and on later taps calls loadModifyData,
 * which validates the fields and posts them. Replies are handled in onSuccess, which switches on
 * the action id to fill the form, or to report a save or delete and close with RESULT_OK.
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
import com.lordator.business.model.SchoolUltravioletData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 学校紫外灯
 */
public class SchoolUltravioletActivity extends BaseActivity {
    /**
     * 日期
     */
    @Bind(R.id.date_tv)
    TextView dateTv;
    //开灯
    @Bind(R.id.open_tv)
    TextView openTv;
    //关灯
    @Bind(R.id.close_tv)
    TextView closeTv;
    //标题
    @Bind(R.id.title_tv)
    TextView titleTv;
    //使用时间
    @Bind(R.id.use_time_tv)
    TextView useTimeTv;
    //操作人
    @Bind(R.id.operator_edt)
    EditText operatorEdt;
    //右边图标
    @Bind(R.id.right_icon_iv)
    ImageView rightIconIv;
    //删除按钮
    @Bind(R.id.do_tv)
    TextView doTv;
   //台账id
    private String ledgerId;
    private String typeId;
    /**
     * Stays false until the first right tap on an existing entry. That tap unlocks the fields and
     * sets it, so each later tap saves instead. New entries never read it.
     */
    private  boolean isClick=false;//点了右面按钮
    @Override
    protected int initLayout() {
        return R.layout.activity_school_ultraviolet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("台账详情");
        Intent intent=this.getIntent();
        ledgerId=intent.getStringExtra("id");
        typeId=intent.getStringExtra("typeId");
        // Only an empty id selects the new-entry branch. Any other id disables every input, shows
        // a delete button and loads the stored values, which onSuccess later writes into the
        // fields.
        if(!"".equals(ledgerId)){
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            useTimeTv.setEnabled(false);
            useTimeTv.setClickable(false);
            operatorEdt.setEnabled(false);
            openTv.setClickable(false);
            openTv.setEnabled(false);
            dateTv.setEnabled(false);
            dateTv.setClickable(false);
            closeTv.setEnabled(false);
            closeTv.setClickable(false);
            loadData();//获得当前数据
        }else{
            // New entries start with today's date, hide the delete button and show the save icon,
            // since there is nothing yet to delete or unlock.
            dateTv.setText(CommUtils.today());
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            useTimeTv.setEnabled(true);
            useTimeTv.setClickable(true);
            operatorEdt.setEnabled(true);
            openTv.setClickable(true);
            openTv.setEnabled(true);
            dateTv.setEnabled(true);
            dateTv.setClickable(true);
            closeTv.setEnabled(true);
            closeTv.setClickable(true);
        }


    }
    //日期点击，暂无操作
    @OnClick(R.id.date_tv)
    void dealDate() {

    }
    //开灯时间
    @OnClick(R.id.open_tv)
    void open() {
        // openTv is handed to the time picker, and loadModifyData later reads the chosen time back
        // from its text.
        CommUtils.hideSoftKeyboard(this);
        CommUtils.timeDialog(this, openTv);
    }
    //关灯时间
    @OnClick(R.id.close_tv)
    void close() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.timeDialog(this, closeTv);

    }
    /*使用时间*/
    @OnClick(R.id.use_time_tv)
    void use() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.timeDialog(this, useTimeTv);

    }

    @OnClick(R.id.back_iv)
    void back() {
        CommUtils.hideSoftKeyboard(this);
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no flag
        // extra.
        finish();
    }

    @OnClick(R.id.right_layout)
    void  right(){
        CommUtils.hideSoftKeyboard(this);
        // For an existing entry, the first tap only re-enables the inputs that initView disabled
        // and restores their hints, and saving waits for the next tap. For a new entry, every tap
        // goes straight to loadModifyData.
        if(!"".equals(ledgerId)){
            if(!isClick){
                isClick=true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                useTimeTv.setEnabled(true);
                useTimeTv.setClickable(true);
                operatorEdt.setEnabled(true);
                openTv.setClickable(true);
                openTv.setEnabled(true);
                dateTv.setEnabled(true);
                dateTv.setClickable(true);
                closeTv.setEnabled(true);
                closeTv.setClickable(true);
                CommUtils.showHint(dateTv, 38);
                CommUtils.showHint(openTv, 38);
                CommUtils.showHint(closeTv, 38);
                CommUtils.showHint(useTimeTv, 47);
                CommUtils.showHint(operatorEdt, 48);
            }else{
                loadModifyData();//编辑业务
            }
        }else{
            loadModifyData();//新增业务
        }
    }

    @OnClick(R.id.do_tv)
    void  delete(){
        // Hands deletion of this entry, identified by ledgerId and typeId, to LoadDataUtils. The
        // POST_DELETE_COUNT_ID case in onSuccess handles a delete reply.
        LoadDataUtils.deleteAccount(this,this,ledgerId,typeId);
    }

    /*新增修改业务
    */
    private void loadModifyData() {
       // The checks run in form order and stop at the first blank field, so only one toast shows.
       // Nothing is sent and no progress bar appears until all five fields are filled.
       if(StringUtils.isBlank(dateTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }
        if(StringUtils.isBlank(openTv.getText().toString())){
            ViewUtils.showShortToast("请输入开灯时间");
            return;
        }
        if(StringUtils.isBlank(closeTv.getText().toString())){
            ViewUtils.showShortToast("请输入关灯时间");
            return;
        }

        if(StringUtils.isBlank(useTimeTv.getText().toString())){
            ViewUtils.showShortToast("请输入使用时间");
            return;
        }
        if(StringUtils.isBlank(operatorEdt.getText().toString())){
            ViewUtils.showShortToast("请输入操作人");
            return;
        }
        // This progress bar is hidden at the top of onSuccess.
        showProgressBar("", false, false);
        RequestParams params = new RequestParams();
        UserData session = PersistentUtil.loadLoginData(mContext);
        // compId is added only when a saved login with a company id exists; otherwise the request
        // goes out without it.
        if (session != null && session.getComp_id() != null) {
            params.put("compId", session.getComp_id());
        }
        params.put("date", dateTv.getText().toString());
        params.put("operator", operatorEdt.getText().toString());
        // Each time is assumed to be HH:mm text. For example, "08:30" gives hour "08" from
        // substring(0, 2) and minute "30" from substring(3, 5), skipping the colon at index 2.
        // onSuccess rebuilds the same form by joining hour and minute with a colon.
        if (openTv.getText().toString().length() > 0) {
            params.put("turn_on_hour", openTv.getText().toString().substring(0, 2));
            params.put("turn_on_minute", openTv.getText().toString().substring(3, 5));
        }
        if (closeTv.getText().toString().length() > 0) {
            params.put("turn_down_hour", closeTv.getText().toString().substring(0, 2));
            params.put("turn_down_minute", closeTv.getText().toString().substring(3, 5));
        }
        if (useTimeTv.getText().toString().length() > 0) {
            params.put("use_hour", useTimeTv.getText().toString().substring(0, 2));
            params.put("use_minute", useTimeTv.getText().toString().substring(3, 5));
        }
        // ledgerId is sent only for an existing entry. The date goes out twice, as date and
        // ledger_date, and paramKey carries typeId.
        if(!"".equals(ledgerId)){
            params.put("ledgerId", ledgerId);
        }
        params.put("paramKey", typeId);
        params.put("ledger_date", dateTv.getText().toString());
        // The action id POST_ADD_MODIFY_COUNT_ID routes the response to the matching case in onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL, params, this,
                AppContant.POST_ADD_MODIFY_COUNT_ID);
    }

    /*获得基本详情*/
    private void loadData() {
        // The progress bar stays until onSuccess hides it. The detail request goes through
        // LoadDataUtils.getAccount with the entry and type ids.
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this,ledgerId,typeId);
    }
    @Override
    public void onSuccess(String str, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(str, headers, url, actionId);
        // The bar is hidden before the switch, so it closes for every action id, including ids
        // that no case handles.
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_ADD_MODIFY_COUNT_ID://台账操作
            {
                ResultData<Void> rd = JsonUtils.fromJsonGeneric(str, new TypeReference<ResultData<Void>>() {});
                // A reply that parses to null does nothing, and a FAILURE code shows no toast. Any
                // other non-success code becomes the toast text itself. On success, ledgerId
                // decides between the modify and add toasts, and flag 1 with RESULT_OK goes back
                // to the caller before the screen closes.
                if (rd!=null&&rd.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if(!"".equals(ledgerId)){
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    }else{
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    }
                    Intent intent=new Intent();
                    intent.putExtra("flag",1);
                    this.setResult(RESULT_OK,intent);
                    this.finish();
                } else if(rd!=null&&!rd.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(rd.getError_code());
                }

            }
            break;
            case AppContant.POST_DETIAL_COUNT_ID://获得基本详情
            {
                ResultData<SchoolUltravioletData> rd = JsonUtils.fromJsonGeneric(str, new TypeReference<ResultData<SchoolUltravioletData>>() {});
                if (rd!=null&&rd.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // A successful reply without a result or ledger body leaves the form untouched
                    // and returns early.
                    if(rd.getResult()==null || rd.getResult().getEoHTLedger()==null)
                    {
                        return;
                    }
                    if(rd.getResult().getEoHTLedger().getDate() != null)
                    {
                        // The stored date is formatted as yyyy-MM-dd. If that is not today, the
                        // right icon is hidden, so only entries dated today keep the edit icon.
                        if(!CommUtils.isToday(CommUtils.getMillisSecsDate(rd.getResult().getEoHTLedger().getDate().getTime(), "yyyy-MM-dd"))){
                            rightIconIv.setVisibility(View.GONE);
                        }
                        dateTv.setText(CommUtils.getMillisSecsDate(rd.getResult().getEoHTLedger().getDate().getTime(), "yyyy-MM-dd"));
                    }else
                    {
                        CommUtils.hideHint(dateTv);
                    }
                    // Hour and minute are joined so that "08" + ":" + "30" gives "08:30", the same
                    // form loadModifyData splits. When either part is empty, CommUtils.hideHint is
                    // called on the field instead.
                    if(!"".equals(rd.getResult().getEoHTLedger().getTurn_on_hour()) &&
                            !"".equals(rd.getResult().getEoHTLedger().getTurn_on_minute())){
                        openTv.setText(rd.getResult().getEoHTLedger().getTurn_on_hour()+":"+rd.getResult().getEoHTLedger().getTurn_on_minute());
                    }else
                    {
                        CommUtils.hideHint(openTv);
                    }
                    if(!"".equals(rd.getResult().getEoHTLedger().getTurn_down_hour()) &&
                            !"".equals(rd.getResult().getEoHTLedger().getTurn_down_minute())){
                        closeTv.setText(rd.getResult().getEoHTLedger().getTurn_down_hour()+":"+rd.getResult().getEoHTLedger().getTurn_down_minute());
                    }else
                    {
                        CommUtils.hideHint(closeTv);
                    }

                    if(!"".equals(rd.getResult().getEoHTLedger().getUse_hour()) &&
                            !"".equals(rd.getResult().getEoHTLedger().getUse_minute())){
                        useTimeTv.setText(rd.getResult().getEoHTLedger().getUse_hour()+":"+rd.getResult().getEoHTLedger().getUse_minute());
                    }else
                    {
                        CommUtils.hideHint(useTimeTv);
                    }


                    // The operator name is copied as is. An empty name calls hideHint on the
                    // field, as the time fields do.
                    if(!"".equals(rd.getResult().getEoHTLedger().getOperator()) ){
                        operatorEdt.setText(rd.getResult().getEoHTLedger().getOperator());
                    }else
                    {
                        CommUtils.hideHint(operatorEdt);
                    }


                } else if(rd!=null&&!rd.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(rd.getError_code());
                }

            }
            break;
            // A successful delete shows a toast, returns flag 1 with RESULT_OK and closes. Error
            // codes are handled as in the save case.
            case AppContant.POST_DELETE_COUNT_ID://删除台账
            {
                ResultData<Void> rd = JsonUtils.fromJsonGeneric(str, new TypeReference<ResultData<Void>>() {});
                if (rd!=null&&rd.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent=new Intent();
                    intent.putExtra("flag",1);
                    this.setResult(RESULT_OK,intent);
                    this.finish();
                } else if(rd!=null&&!rd.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(rd.getError_code());
                }
            }
            break;
        }


    }

}
