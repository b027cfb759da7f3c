/*
 * Lists the current company's suppliers. It fetches them by POST in initData and again in every
 * onResume, so the list reloads after returning from any screen. A row tap either hands the chosen
 * supplier back to the caller, when "which" is 1, or opens OrderDetialActivity with which=2. The
 * add button opens the same activity with which=1. onSuccess shows the list, or the empty view
 * when the result is missing or has no entries.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.entity.Account.OrderInfoData;
import com.lordator.business.entity.Account.OrderListData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.activity.My.OrderDetialActivity;
import com.lordator.business.ui.adapter.Account.Account.OrderAdapter;

import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

public class OrderActivity extends BaseActivity {
    @Bind(R.id.data_lv)
    ListView dataLv;
    @Bind(R.id.right_icon_iv)
    ImageView rightIconIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.no_data_ll)
    LinearLayout noDataIv;
    private OrderAdapter mOrderAdapter;
    /**
     * Set from the "which" extra, which defaults to -1 when absent. Only the value 1 puts the
     * screen in picker mode.
     */
    private int mWhich=0;
    /**
     * Request codes passed to startActivityForResult for the detail and add screens.
     */
    private static final  int DELETE =1;
    private static final  int ADD =2;
    @Override
    protected int initLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mOrderAdapter=new OrderAdapter();
        dataLv.setAdapter(mOrderAdapter);
        titleTv.setText("我的供货商一览");
        mWhich =getIntent().getIntExtra("which",-1);
        rightIconIv.setImageResource(R.mipmap.ic_add);
        dataLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderInfoData data= mOrderAdapter.getItem(position);
                // Picker mode: the tapped OrderInfoData goes back as the "data" extra with
                // RESULT_OK, and the screen closes.
                if (mWhich ==1){
                  Intent intent = new Intent();
                 intent.putExtra("data",data);
                 setResult(RESULT_OK,intent);
                  finish();
                }else {
                 Intent intent = new Intent(OrderActivity.this, OrderDetialActivity.class);
                 intent.putExtra("data",data);
                 // which=2 opens the detail screen for an existing supplier, while add() below
                 // passes which=1.
                 intent.putExtra("which", 2);
                 startActivityForResult(intent, DELETE);
                }
            }
        });
    }
    @Override
    protected void initData() {
        super.initData();
      // The request is sent before the progress bar is shown. onSuccess hides the bar when the
      // response arrives.
      loadData();
      showProgressBar("", false, false);
    }

    private void loadData(){
        RequestParams params=new RequestParams();
        UserData data = PersistentUtil.loadLoginData(mContext);
        if (data != null && data.getComp_id() != null) {
            params.put("compId",data.getComp_id());
        }
        // compId is added only when stored login data has one, the same rule the save screens use.
        VolleyManager.getInstance().postObject(AppContant.POST_ORDER_SHOP_URL,params,this,AppContant.POST_ORDRR_SHOP_ID);
    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }
    @OnClick(R.id.right_layout)
    void add(){
     Intent intent = new Intent(this, OrderDetialActivity.class);
     intent.putExtra("which", 1);
     startActivityForResult(intent,ADD);
    }
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar is hidden for every action id, including ones this screen ignores.
        hideProgressBar();
        // POST_ORDRR_SHOP_ID is the action id loadData posts with.
        if (actionId==AppContant.POST_ORDRR_SHOP_ID){
            ResultData<OrderListData> data = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<OrderListData>>() {
            });
            // The list appears only for a SUCCESS response with at least one supplier. A SUCCESS
            // with an empty list, a failed parse or an error code all clear the adapter and show
            // the empty view.
            if (data != null && data.getError_code().equals(AppErrorCode.SUCCESS)&&data.getResult().getEoHTSupplierInfoList().size()>0) {
                dataLv.setVisibility(View.VISIBLE);
                noDataIv.setVisibility(View.GONE);
                mOrderAdapter.setData(data.getResult().getEoHTSupplierInfoList());
            }else {
              mOrderAdapter.clear();
                dataLv.setVisibility(View.GONE);
                noDataIv.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so suppliers added or deleted on the detail screen show up
        // when the user comes back.
        loadData();
    }
}
