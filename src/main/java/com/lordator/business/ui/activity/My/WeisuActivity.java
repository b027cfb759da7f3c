package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.UserData;
import com.lordator.business.model.WeisuData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.WeisuAdapter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 执法维诉: the enforcement records of the company; one opens in full.
 */
public class WeisuActivity extends BaseActivity {
    private ListView mListView;
    private View mNoData;
    private WeisuAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_staff;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText("执法记录");
        findViewById(R.id.right_layout).setVisibility(View.GONE);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNoData = findViewById(R.id.no_data_ll);
        mListView = (ListView) findViewById(R.id.data_lv);
        mAdapter = new WeisuAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(WeisuActivity.this, WeisuInforActivity.class);
                intent.putExtra("notice", (Serializable) mAdapter.getItem(position));
                startActivity(intent);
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
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
        }
        showProgressBar("", false, false);
        VolleyManager.getInstance().postObject(AppContant.POST_WEISU_URL, params, this, 1057);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        if (actionId == 1057) {
            ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(response,
                    new TypeReference<ResultData<NewsListData>>() {
                    });
            if (result != null && result.getError_code().equals("0")) {
                List<WeisuData> list = result.getResult() == null ? null : result.getResult().getEoHTLawEnforcementInfoList();
                boolean empty = list == null || list.isEmpty();
                mListView.setVisibility(empty ? View.GONE : View.VISIBLE);
                mNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                mAdapter.setData(list);
            } else if (result != null && !result.getError_code().equals("10000")) {
                ViewUtils.showShortToast(result.getError_code());
            }
        }
    }
}
