/*
 * Shows the company's staff list: loadData posts the stored company id, and onSuccess either fills
 * the adapter or shows the empty-state layout. Tapping a row or the add button opens
 * MyStaffDetialActivity for a result, and a RESULT_OK return from either reloads the list, so
 * changes made there appear here. onSuccess needs initView to have run, since it uses the list
 * view and adapter created there.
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
import com.lordator.business.entity.My.MyStaffListData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.My.MyStaffAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 员工信息
 */
public class MyStaffActivity extends BaseActivity {

    /**
     * Rows handed to the adapter; on each successful load it is replaced by the server list.
     */
    private List mList;
    private ListView mListView;
    private MyStaffAdapter mMyStaffAdapter;
    private static final int DELETE = 1;
    private static final int ADD = 2;

    /**
     * titleTv, rightIconIv and noDataIv are assigned by MyStaffActivity$$ViewBinder.bind and set
     * back to null by its unbind.
     */
    TextView titleTv;

    ImageView rightIconIv;

    LinearLayout noDataIv;


    @Override
    protected int initLayout() {
        return R.layout.activity_my_staff;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rightIconIv.setImageResource(R.mipmap.ic_add);
        titleTv.setText("员工名单");
        mListView = (ListView) findViewById(R.id.data_lv);
        // An empty list gives the adapter data to show before the first reply arrives.
        mList = new ArrayList();
        mMyStaffAdapter = new MyStaffAdapter();
        mMyStaffAdapter.setData(mList);
        mListView.setAdapter(mMyStaffAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen gets which = 2 from a row tap and which = 1 from add(), so it
                // can tell the two entry points apart. Request code 1 here and 2 in add() both
                // lead to a reload.
                Intent it = new Intent(MyStaffActivity.this, MyStaffDetialActivity.class);
                it.putExtra("staffId", mMyStaffAdapter.getItem(position).getStaff_id());
                it.putExtra("which", 2);
                startActivityForResult(it, 1);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is fetched once when the screen starts; after that it is reloaded only from
        // onActivityResult.
        loadData();
    }

    /**
     * compId is sent only when stored login data has a company id; otherwise the request goes
     * without it. Action id POST_STAFF_ID is how onSuccess recognises the reply.
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        if (userData != null) {
            if (userData.getComp_id() != null) {
                params.put("compId", userData.getComp_id());
            }
        }
        VolleyManager.getInstance().postObject(AppContant.POST_STAFF_URL, params, this, AppContant.POST_STAFF_ID);
        // The progress bar shown here is hidden at the start of onSuccess, whatever the reply.
        showProgressBar("", false, false);
    }

    void back() {
        finish();
    }

    void add() {
        Intent it = new Intent(this, MyStaffDetialActivity.class);
        it.putExtra("which", 1);
        startActivityForResult(it, 2);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        // Replies with other action ids are left to the super call above.
        if (actionId == AppContant.POST_STAFF_ID) {
            ResultData<MyStaffListData> staffListData = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<MyStaffListData>>() {
            });
            // Example: error_code equal to SUCCESS with two staff entries shows a list of those
            // two rows. SUCCESS with an empty list, a failed parse (null) or any other code clears
            // the adapter and shows the no-data layout.
            if (staffListData != null && staffListData.getError_code().equals(AppErrorCode.SUCCESS)) {
                if (staffListData.getResult().getEoHTStaffInfoList().size() > 0) {
                    mListView.setVisibility(View.VISIBLE);
                    noDataIv.setVisibility(View.GONE);
                    // mList is replaced, not appended to, so a reload never shows a row twice.
                    mList = staffListData.getResult().getEoHTStaffInfoList();
                    mMyStaffAdapter.setData(mList);
                } else {
                    mMyStaffAdapter.clear();
                    mListView.setVisibility(View.GONE);
                    noDataIv.setVisibility(View.VISIBLE);
                }

            } else {
                mMyStaffAdapter.clear();
                mListView.setVisibility(View.GONE);
                noDataIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return leaves the current list as it is.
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
