/*
 * Shows the company's user accounts: loadData posts the stored company id, and onSuccess fills the
 * adapter and also keeps the reply's result object in numberListData. That cached result goes to
 * AddManageActivity as the "list" extra on a row tap or on add. It holds the latest reply, and it
 * is null before any reply or after a failed parse. A RESULT_OK return from AddManageActivity
 * reloads the list.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.lordator.business.entity.My.CompanyListData;
import com.lordator.business.entity.My.NumberData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.My.NumberManageAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 账号管理
 */
public class NumberManageActivity extends BaseActivity {

    /**
     * Account rows given to the adapter; replaced as a whole on each successful load.
     */
    private List<CompanyListData> mList;
    private ListView mListView;
    private NumberManageAdapter numberManageAdapter;
    private static final int DELETE_FLAG = 1;
    private static final int ADD_FLAG = 2;
    /**
     * Result object from the latest reply, including error replies; sent to AddManageActivity as
     * the "list" extra.
     */
    private NumberData numberListData;

    /**
     * titleTv, rightIconIv and noDataIv are assigned by NumberManageActivity$$ViewBinder.bind and
     * cleared by its unbind.
     */
    TextView titleTv;

    ImageView rightIconIv;

    LinearLayout noDataIv;

    @Override
    protected int initLayout() {
        return R.layout.activity_number_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rightIconIv.setImageResource(R.mipmap.ic_add);
        titleTv.setText("账号管理");
        mListView = (ListView) findViewById(R.id.data_lv);
        mList = new ArrayList();
        numberManageAdapter = new NumberManageAdapter();
        numberManageAdapter.setData(mList);
        mListView.setAdapter(numberManageAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(NumberManageActivity.this, AddManageActivity.class);
                // The row is cast to Serializable to fit the intent extra, so the adapter's item
                // type must implement Serializable.
                it.putExtra("data", (Serializable) numberManageAdapter.getItem(position));
                it.putExtra("list", numberListData);
                // Row taps send which = ADD_FLAG (2) with request code DELETE_FLAG (1). add()
                // sends the reverse pair, which = 1 with request code 2.
                it.putExtra("which", ADD_FLAG);
                startActivityForResult(it, DELETE_FLAG);
            }
        });
        // The first load starts here, after the list view and adapter exist, so onSuccess can use
        // them.
        loadData();
    }


    /**
     * compId is sent only when login data with a company id exists. Action id POST_NUMBER_MANAGE_ID tags the reply
     * for onSuccess.
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        if (userData != null) {
            if (userData.getComp_id() != null) {
                params.put("compId", userData.getComp_id());
            }
        }
        VolleyManager.getInstance().postObject(AppContant.POST_NUMBER_MANAGE_URL, params, this, AppContant.POST_NUMBER_MANAGE_ID);
        showProgressBar("", false, false);
    }

    void back() {
        finish();
    }


    void add() {
        Intent it = new Intent(this, AddManageActivity.class);
        it.putExtra("which", DELETE_FLAG);
        it.putExtra("list", numberListData);
        startActivityForResult(it, ADD_FLAG);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        if (actionId == AppContant.POST_NUMBER_MANAGE_ID) {
            ResultData<NumberData> numberListData = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NumberData>>() {
            });
            Log.e("NumberManage", response + "");
            // This is stored before the success check, so an error reply still replaces the
            // previously cached result.
            this.numberListData = numberListData != null ? numberListData.getResult() : null;
            // Example: SUCCESS with three accounts shows three rows. SUCCESS with none, a null
            // parse or any other error code clears the adapter and shows the no-data layout.
            if (numberListData != null && numberListData.getError_code().equals(AppErrorCode.SUCCESS) && numberListData.getResult().getEoHTCompanyUserList().size() > 0) {
                mListView.setVisibility(View.VISIBLE);
                noDataIv.setVisibility(View.GONE);
                mList = numberListData.getResult().getEoHTCompanyUserList();
                numberManageAdapter.setData(mList);
            } else {
                numberManageAdapter.clear();
                mListView.setVisibility(View.GONE);
                noDataIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code (1 from a row tap, 2 from add()) reloads on RESULT_OK; any other
        // result leaves the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    loadData();
                    break;
                case 2:
                    loadData();
                    break;
            }
        }
    }
}
