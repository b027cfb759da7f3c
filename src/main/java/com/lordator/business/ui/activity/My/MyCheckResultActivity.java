/*
 * Lists the logged-in company's check results and opens a detail screen for a tapped row. initView
 * sets up an empty list and adapter, and initData sends one request tagged POST_CHECKLIST_ID.
 * onSuccess hands the returned list to the adapter and switches between the list and the empty
 * view. There is no paging or refresh, so the list is loaded once each time the screen is created.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.lordator.business.entity.CheckData;
import com.lordator.business.entity.My.CheckListData;
import com.lordator.business.model.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.MyCheckResultListViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 *
 * 检查结果列表
 */
public class MyCheckResultActivity extends BaseActivity {
    private ListView mListView;
    private MyCheckResultListViewAdapter myCheckResultListViewAdapter;
    /**
     * Replaced in full by each successful response and then passed to the adapter.
     */
    private List<CheckListData> mListData;


    void back() {
        finish();
    }

    TextView titleTv;

    LinearLayout noDataIv;


    @Override
    protected int initLayout() {
        return R.layout.activity_check_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("检查结果");
        mListView = (ListView) findViewById(R.id.check_result_list);
        // Starts empty so the adapter has a list to show before the response arrives.
        mListData = new ArrayList<CheckListData>();
        myCheckResultListViewAdapter = new MyCheckResultListViewAdapter();
        myCheckResultListViewAdapter.setData(mListData);
        mListView.setAdapter(myCheckResultListViewAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override



            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyCheckResultActivity.this, CheckDetailActivity.class);
                // The detail screen gets only the row's book id, under the key "recordid", not the
                // whole row.
                intent.putExtra("recordid", myCheckResultListViewAdapter.getItem(position).getBook_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // No progress bar is shown here; loadData shows it itself after posting the request.
        loadData();
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        // Without login data or a company id, the request is sent with no parameters.
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId",
                    userData.getComp_id());
        }
        // Action id POST_CHECKLIST_ID must match the check in onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_CHECKLIST_URL, params, this, AppContant.POST_CHECKLIST_ID);
        // Shown after postObject returns; onSuccess hides it.
        showProgressBar("", false, false);
    }

    @Override
    public void onSuccess(String resultData, Map<String, String> header, String requestUrl, int actionId) {
        super.onSuccess(resultData, header, requestUrl, actionId);
        hideProgressBar();

        if (actionId == AppContant.POST_CHECKLIST_ID) {
            ResultData<CheckData> result = JsonUtils.fromJsonGeneric(resultData,
                    new TypeReference<ResultData<CheckData>>() {
                    });
            // On a nonzero error code or a null result body nothing changes, so earlier rows and
            // the empty view stay as they were. An empty list shows the empty view.
            if (result.getError_code().equals(AppErrorCode.SUCCESS) && result.getResult() != null) {
                // The list and the empty view get opposite visibilities from the same isEmpty
                // test; for example, zero rows hide the list and show the empty view.
                mListView.setVisibility(result.getResult().getEoHTBookList().isEmpty() ? View.GONE : View.VISIBLE);
                noDataIv.setVisibility(result.getResult().getEoHTBookList().isEmpty() ? View.VISIBLE : View.GONE);
                mListData = result.getResult().getEoHTBookList();
                // The adapter receives the new list, and earlier rows are not kept.
                myCheckResultListViewAdapter.setData(mListData);

            }
        }
    }

}
