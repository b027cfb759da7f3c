/*
 * Lists either the company's licences or its restaurant display entries, chosen by the "tag" extra
 * ("1" or "2"), which initView reads once into mFlag. loadData posts the company id to the
 * endpoint for that mode. onSuccess parses the reply by action id, fills the matching adapter and
 * only then attaches it to the ListView. Tapping a row or the add icon starts the detail or add
 * screen for that mode for a result, and onActivityResult reloads the list when that screen
 * returns RESULT_OK.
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
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.My.MyIdentityData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.My.MyIdentityAdapter;
import com.lordator.business.ui.adapter.My.MyRestaurantAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

public class MyIdentityActivity extends BaseActivity {

    /**
     * Holds the last list from the server; each response replaces it and hands it to the adapter
     * that matches the mode.
     */
    private List<MyIdentityData> mList;
    private ListView mListView;
    private MyIdentityAdapter mMyIndentityAdapter;
    /**
     * Both adapters are built, but only the one matching mFlag is filled and set on the ListView,
     * because the action id of the reply follows from mFlag.
     */
    private MyRestaurantAdapter myRestaurantAdapter;
    @Bind(R.id.right_icon_iv)
    ImageView rightIcon;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.no_data_ll)
    LinearLayout noDataIv;
    /**
     * Mode from the "tag" extra: "1" for licences, "2" for restaurant display; it does not change
     * after initView.
     */
    private String mFlag;
    private static final int REFRESH = 1;//是否是删除刷新,修改刷新
    private static final int ADD_REFRESH = 2;
    @Override
    protected int initLayout() {
        return R.layout.activity_my_identity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mListView = (ListView) findViewById(R.id.data_lv);
        mFlag = getIntent().getStringExtra("tag");
        // Any tag other than "1" or "2" leaves the title text unchanged.
        if (mFlag.equals("1")) {
            titleTv.setText("我的证照");
        } else if (mFlag.equals("2")) {
            titleTv.setText("餐厅展示");
        }
        rightIcon.setImageResource(R.mipmap.ic_add);
        mList = new ArrayList<>();
        mMyIndentityAdapter = new MyIdentityAdapter();
        myRestaurantAdapter = new MyRestaurantAdapter();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                if (mFlag.equals("1")) {
                    // Rows are read from the adapter of the current mode, which is the one
                    // onSuccess attached, and passed as a Serializable under "data" to that mode's
                    // detail screen.
                    intent.putExtra("data", (Serializable) mMyIndentityAdapter.getItem(position));
                    intent.setClass(MyIdentityActivity.this, MyIdentyDetialActivity.class);
                } else if (mFlag.equals("2")) {
                    intent.putExtra("data", (Serializable) myRestaurantAdapter.getItem(position));
                    intent.setClass(MyIdentityActivity.this, MyRestaurantDetialActivity.class);
                }
                startActivityForResult(intent,REFRESH);

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Tag "2" loads restaurant display entries with action POST_COMPANY_LIST_ID. Any other tag, including "1",
        // loads licences with action POST_LICENCE_ID.
        if (mFlag.equals("2")) {
            RequestParams requestParams = new RequestParams();
            UserData userData = PersistentUtil.loadLoginData(mContext);
            if (userData != null) {
                if (userData.getComp_id() != null) {
                    // Without a stored login or company id, the request goes out without compId.
                    requestParams.put("compId", userData.getComp_id());
                }
            }
            VolleyManager.getInstance().postObject(AppContant.POST_COMPANY_LIST_URL, requestParams, this, AppContant.POST_COMPANY_LIST_ID);
        } else {
            RequestParams requestParams = new RequestParams();
            UserData userData = PersistentUtil.loadLoginData(mContext);
            if (userData != null) {
                if (userData.getComp_id() != null) {
                    requestParams.put("compId", userData.getComp_id());
                }
            }
            VolleyManager.getInstance().postObject(AppContant.POST_LICENCE_URL, requestParams, this, AppContant.POST_LICENCE_ID);
        }
        // One progress bar covers either request, and onSuccess hides it on any reply.
        showProgressBar("", false, false);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_COMPANY_LIST_ID://餐厅展示列表
                // Both replies are parsed as ResultData<NewsListData>; this branch takes the
                // display-info list and the licence branch takes the licence-info list.
                ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NewsListData>>() {
                });
                // Unlike the equipment screen, a success with an empty list still shows the
                // ListView rather than the empty-state layout.
                if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                    mListView.setVisibility(View.VISIBLE);
                    noDataIv.setVisibility(View.GONE);
                    mList = result.getResult().getEoHTCompanyDisplayInfoList();
                    myRestaurantAdapter.setData(mList);
                    // Attaching the adapter here rather than in initView means the ListView has no
                    // adapter until the first successful reply.
                    mListView.setAdapter(myRestaurantAdapter);
                } else {
                    myRestaurantAdapter.clear();
                    mListView.setVisibility(View.GONE);
                    noDataIv.setVisibility(View.VISIBLE);
                    // On failure the server's error code itself is shown as a toast; a reply that
                    // fails to parse shows only the empty-state layout.
                    if (result != null) {
                        ViewUtils.showShortToast(result.getError_code());
                    }
                }
                break;

            case AppContant.POST_LICENCE_ID:
                ResultData<NewsListData> licence = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NewsListData>>() {
                });
                if (licence != null && licence.getError_code().equals(AppErrorCode.SUCCESS)) {
                    mListView.setVisibility(View.VISIBLE);
                    noDataIv.setVisibility(View.GONE);
                    mList = licence.getResult().getEoHTCompanyLicenceInfoList();
                    mMyIndentityAdapter.setData(mList);
                    mListView.setAdapter(mMyIndentityAdapter);
                } else {
                    mMyIndentityAdapter.clear();
                    mListView.setVisibility(View.GONE);
                    noDataIv.setVisibility(View.VISIBLE);
                    if (licence != null) {
                        ViewUtils.showShortToast(licence.getError_code());
                    }
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Edits, deletions and additions all lead to the same full reload; a return
                // without RESULT_OK changes nothing.
                case REFRESH://删除、修改刷新
                    loadData();
                    break;
                case ADD_REFRESH:
                    loadData();
                    break;
            }
        }
    }
    @OnClick(R.id.back_iv)
    void back() {
        this.finish();
    }
    @OnClick(R.id.right_layout)
    void right() {
        Intent intent = new Intent();
        // mFlag is parsed as an integer here, while elsewhere it is compared as a string: 1 opens
        // MyIdentityAddActivity and 2 opens MyRestaurantAddActivity, and both return on
        // ADD_REFRESH.
        if (Integer.valueOf(mFlag) == 1) {
            intent.setClass(this, MyIdentityAddActivity.class);
        } else if (Integer.valueOf(mFlag) == 2) {
            intent.setClass(this, MyRestaurantAddActivity.class);
        }
        startActivityForResult(intent,ADD_REFRESH);
    }
}
