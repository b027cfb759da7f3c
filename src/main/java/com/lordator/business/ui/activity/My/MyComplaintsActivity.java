/*
 * Lists the complaints filed by the logged-in company and opens a detail screen for a tapped row.
 * initView prepares the list and its click handling, and initData sends a single request with the
 * company id. onSuccess then fills the adapter, shows the empty view, or shows the server's error
 * code in a toast.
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
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.ComplantData;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.My.MyComplaintsAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyComplaintsActivity extends BaseActivity {

    private ListView mListView;
    private MyComplaintsAdapter mMyComplaintsAdapter;
    /**
     * Holds the latest complaint list, which is the list handed to the adapter on success.
     */
    private List<ComplantData> mList;

    TextView titleTv;

    void back() {
        finish();
    }

    LinearLayout noDataIv;

    @Override
    protected int initLayout() {
        // Uses the activity_my_staff layout, which therefore has to provide data_lv, title_tv,
        // no_data_ll and back_iv.
        return R.layout.activity_my_staff;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("投诉列表");
        mListView = (ListView) findViewById(R.id.data_lv);
        mList = new ArrayList<>();
        mMyComplaintsAdapter = new MyComplaintsAdapter();
        // The adapter starts with no data. Rows appear only after the POST_COMPLANT_ID response arrives.
        mListView.setAdapter(mMyComplaintsAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyComplaintsActivity.this, MyComplaintsDetialActivity.class);
                // Rows must be Serializable to travel in the "data" extra to the detail screen.
                intent.putExtra("data", (Serializable) mMyComplaintsAdapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        RequestParams params = new RequestParams();
        // With no login data or no company id, compId is left out of the request.
        UserData userData = PersistentUtil.loadLoginData(mContext);
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
        }
        // Action id POST_COMPLANT_ID must match the check in onSuccess. The list is loaded once, with no paging
        // or refresh.
        VolleyManager.getInstance().postObject(AppContant.POST_COMPLANT_URL, params, this, AppContant.POST_COMPLANT_ID);
        // Hidden again as the first step of onSuccess.
        showProgressBar("", false, false);
    }


    @Override
    public void onSuccess(String resultData, Map<String, String> header, String requestUrl, int actionId) {
        super.onSuccess(resultData, header, requestUrl, actionId);
        hideProgressBar();
        if (actionId == AppContant.POST_COMPLANT_ID) {

            // The body is read as ResultData of NewsListData, the same wrapper type
            // InspectActivity uses, and this screen takes the complaint list from it.
            ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(resultData,
                    new TypeReference<ResultData<NewsListData>>() {
                    });
            if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                // A success with no result, no list or zero rows shows the empty view and returns
                // before the adapter is touched.
                if (result.getResult() == null || result.getResult().getEoHTComplaintManagementInfoList() == null || result.getResult().getEoHTComplaintManagementInfoList().size() == 0) {
                    mListView.setVisibility(View.GONE);
                    noDataIv.setVisibility(View.VISIBLE);
                    return;
                }
                mList = result.getResult().getEoHTComplaintManagementInfoList();
                mMyComplaintsAdapter.setData(mList);
            } else if (result != null && !result.getError_code().equals(AppErrorCode.FAILURE)) {
                // Runs for any error code other than FAILURE and shows the code itself as a short
                // toast; FAILURE and a null result show nothing.
                ViewUtils.showShortToast(result.getError_code());
            }
        }
    }
}
