/*
 * Lists staff fetched from the server and opens a one-to-one chat with the person tapped.
 * loadData() posts to the staff endpoint with this fragment as callback, once during view setup
 * and again on every resume. onSuccess fills the adapter from the reply and replaces the locally
 * stored ZhifaData rows with the same list.
 */
package com.lordator.business.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.hyphenate.chat.EMMessage;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.ResultData;
import com.lordator.business.model.ZhifaData;
import com.lordator.business.ui.BaseFragment;
import com.lordator.business.ui.activity.ChatActivity;
import com.lordator.business.ui.adapter.ZhifaAdapter;

import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class ZhifaFragment extends BaseFragment {
    private ListView mListView;
    private ZhifaAdapter zhifaAdapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_zhifa;
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        mListView = (ListView) inflate.findViewById(R.id.zhifa_list);
        zhifaAdapter = new ZhifaAdapter();
        mListView.setAdapter(zhifaAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // The staff login id serves as the chat user id, and the staff name is passed as
                // name, with a single chat type.
                intent.putExtra("userId",zhifaAdapter.getItem(position).getStaff_login_id());
                intent.putExtra("name",zhifaAdapter.getItem(position).getStaff_name());
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                startActivity(intent);

            }
        });
        // Loads once while the view is set up; onResume loads again, so the list is refreshed
        // whenever the fragment returns to the foreground.
        loadData();
    }

    /**
     * 获取执法人数据
     */
    void loadData() {
        RequestParams params = new RequestParams();
        // 1002 is the request tag returned as `actionId` and matched in onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_ZHIFA_URL, params, this,
                1002);
    }

    @Override
    public void onSuccess(String response, Map<String, String> responseHeaders, String url, int
            actionId) {
        super.onSuccess(response, responseHeaders, url, actionId);
        switch (actionId) {

            case 1002:
                ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(response, new
                        TypeReference<ResultData<NewsListData>>() {
                        });
                // A null or non-success reply leaves both the adapter and the stored rows as they
                // were.
                if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                    zhifaAdapter.setData((result.getResult
                            ().getEoYHAdminInfoList()));
                    // Deleting every stored row before saving keeps the table equal to the latest
                    // reply instead of piling up duplicates from each load.
                    DataSupport.deleteAll(ZhifaData.class);
                    List<ZhifaData> doctorList = result.getResult().getEoYHAdminInfoList();
                    DataSupport.saveAll(doctorList);
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}
