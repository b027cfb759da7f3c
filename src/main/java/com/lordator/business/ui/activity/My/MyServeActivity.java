/*
 * Lists the company's services and opens AddServeActivtiy to add or edit one. loadData posts
 * compId, and onSuccess either fills the adapter or shows the empty view. onSuccess also stores
 * the enforcement list, which is passed to AddServeActivtiy as "list". An item tap sends the item
 * with which=ADD_FLAG under request DELETE_FLAG. The add button sends which=1 under request
 * ADD_FLAG. Any RESULT_OK return reloads the list.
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
import com.lordator.business.entity.My.ServeInforData;
import com.lordator.business.entity.My.ServeListData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.My.MyServeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description 我的服务
 */
public class MyServeActivity extends BaseActivity {
    TextView titleTv;
    ImageView rightIconIv;
    LinearLayout noDataIv;
    private ListView mListView;
    private MyServeAdapter myServeAdapter;
    /**
     * Starts empty and is replaced by the server list after each load that returns services.
     */
    private List mList;
    /**
     * Stays null until the first successful load, so earlier taps pass a null "list" extra.
     */
    private List<ServeInforData> inforDatas;
    // Request codes for AddServeActivtiy
    private static final int DELETE_FLAG = 1;
    private static final int ADD_FLAG = 2;
    @Override
    protected int initLayout() {
        return R.layout.activity_serve;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("我的服务");
        rightIconIv.setImageResource(R.mipmap.ic_add);
        rightIconIv.setVisibility(View.VISIBLE);
        // The ListView is looked up here by hand, because the binder does not set it.
        mListView=(ListView) findViewById(R.id.data_lv);
        mList=new ArrayList();
        myServeAdapter=new MyServeAdapter();
        myServeAdapter.setData(mList);
        mListView.setAdapter(myServeAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyServeActivity.this, AddServeActivtiy.class);
                // The adapter item is cast to Serializable for the extra, so the list entries must
                // implement it.
                intent.putExtra("data", (Serializable) myServeAdapter.getItem(position));
                intent.putExtra("which",ADD_FLAG);
                intent.putExtra("list",(Serializable) inforDatas);
                startActivityForResult(intent, DELETE_FLAG);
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
        UserData data= PersistentUtil.loadLoginData(mContext);
        if(data!=null&&data.getComp_id()!=null){
            params.put("compId",data.getComp_id());
        }
        // Action id POST_MY_SERVE_ID sends the response to the matching branch in onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_MY_SERVE_URL, params, this, AppContant.POST_MY_SERVE_ID);
        showProgressBar("",false,false);
    }

    void back() {
        finish();
    }

    void add() {
        Intent intent=new Intent(this, AddServeActivtiy.class);
        // which=1 here equals DELETE_FLAG's value, while item taps send ADD_FLAG (2).
        intent.putExtra("which",1);
        intent.putExtra("list",(Serializable)inforDatas);
        startActivityForResult(intent,ADD_FLAG);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        // Only the service-list action is handled, and codes other than SUCCESS are ignored. With
        // SUCCESS, getResult() and its service list are dereferenced directly.
        if (actionId == AppContant.POST_MY_SERVE_ID) {
            ResultData<ServeListData> serveListData=JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<ServeListData>>() {
            });
            Log.e("serve_log", response + "");
            if (serveListData != null && serveListData.getError_code().equals(AppErrorCode.SUCCESS)) {
                // A non-empty list shows the ListView and hides the empty view. An empty list
                // clears the adapter and shows noDataIv instead.
                if(serveListData.getResult().getEoHTBusinessServiceInfoList().size()>0){
                    mListView.setVisibility(View.VISIBLE);
                    noDataIv.setVisibility(View.GONE);
                    mList=serveListData.getResult().getEoHTBusinessServiceInfoList();
                    myServeAdapter.setData(mList);
                } else{
                    myServeAdapter.clear();
                    mListView.setVisibility(View.GONE);
                    noDataIv.setVisibility(View.VISIBLE);
                }
                // The enforcement list is replaced after every successful load, including loads
                // that return no services.
                inforDatas=new ArrayList<>();
                inforDatas=serveListData.getResult().getEnforcementList();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes trigger the same reload; results other than RESULT_OK leave the list
        // untouched.
        if(RESULT_OK==resultCode){
            if (requestCode==DELETE_FLAG){
                loadData();
            }else if(requestCode==ADD_FLAG){
                loadData();
            }
        }
    }
}
