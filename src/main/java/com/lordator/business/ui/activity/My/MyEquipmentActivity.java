/*
 * Shows the logged-in company's safety equipment as a list and lets the user open or add an entry.
 * initView builds an empty adapter, and initData calls loadData, which posts the company id and
 * shows a progress bar. onSuccess hides the bar and either fills the adapter or switches to the
 * empty-state layout. Opening an entry or tapping add starts MyEquipmentDetialActivity for a
 * result, and onActivityResult reloads the whole list when that screen returns RESULT_OK.
 */
package com.lordator.business.ui.activity.My;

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
import com.lordator.business.entity.My.MyEquipmentListData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.My.MyEquipmentAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 设备列表
 */
public class MyEquipmentActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.right_icon_iv)
    ImageView rightIconIv;
    @Bind(R.id.no_data_ll)
    LinearLayout noDataIv;
    private ListView mListView;
    /**
     * Raw list shared with the adapter; onSuccess replaces it with the server's list rather than
     * filling it in place.
     */
    private List mList;
    private MyEquipmentAdapter mMyEquipmentAdapter;

    private static final int DELETE = 1;//是否是删除刷新
    private static final int ADD = 2;//是否是添加刷新

    @Override
    protected int initLayout() {
        return R.layout.activity_my_staff;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rightIconIv.setImageResource(R.mipmap.ic_add);
        titleTv.setText("设备列表");
        mListView = (ListView) findViewById(R.id.data_lv);
        mList = new ArrayList();
        mMyEquipmentAdapter = new MyEquipmentAdapter();
        // The adapter starts with an empty list, so the ListView can be attached before any
        // response arrives.
        mMyEquipmentAdapter.setData(mList);
        mListView.setAdapter(mMyEquipmentAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyEquipmentActivity.this, MyEquipmentDetialActivity.class);
                // The tapped item is passed as a Serializable under "data", with "which" set to 2
                // to mark an existing entry, whereas add() sends 1 and no data.
                intent.putExtra("data", (Serializable) mMyEquipmentAdapter.getItem(position));
                intent.putExtra("which", 2);
                startActivityForResult(intent, DELETE);

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        // With no stored login or no company id, the request is still sent, just without compId.
        if (userData != null) {
            if (userData.getComp_id() != null) {
                params.put("compId", userData.getComp_id());//公司ID
            }
        }

        // POST_EQUIPMENT_LIST_ID is the action id that onSuccess matches to pick out this response.
        VolleyManager.getInstance().postObject(AppContant.POST_EQUIPMENT_LIST_URL, params, this, AppContant.POST_EQUIPMENT_LIST_ID);
        showProgressBar("", false, false);
    }

    @OnClick(R.id.back_iv)
    void back() {
        this.finish();
    }

    @OnClick(R.id.right_layout)
    void add() {
        Intent intent = new Intent(this, MyEquipmentDetialActivity.class);
        intent.putExtra("which", 1);
        startActivityForResult(intent, ADD);

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar is hidden for every response, even one with a different action id,
        // before the id is checked.
        hideProgressBar();
        if (actionId == AppContant.POST_EQUIPMENT_LIST_ID) {
            ResultData<MyEquipmentListData> staffListData = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<MyEquipmentListData>>() {
            });
            // Only a success code with at least one entry shows the list; a null parse, any other
            // error code or an empty list all clear the adapter and show the empty-state layout.
            if (staffListData != null && staffListData.getError_code().equals(AppErrorCode.SUCCESS) && staffListData.getResult().getEoHTSafetyEquipmentInfoList().size() > 0) {
                mListView.setVisibility(View.VISIBLE);
                noDataIv.setVisibility(View.GONE);
                mList = staffListData.getResult().getEoHTSafetyEquipmentInfoList();
                mMyEquipmentAdapter.setData(mList);
            } else {
                mMyEquipmentAdapter.clear();
                mListView.setVisibility(View.GONE);
                noDataIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without RESULT_OK leaves the current list untouched; both request codes trigger
        // the same full reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case DELETE:
                    loadData();
                    break;
                case ADD:
                    loadData();
                    break;
            }
        }
    }

}
