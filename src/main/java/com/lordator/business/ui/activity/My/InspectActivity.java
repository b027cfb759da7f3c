/*
 * Shows the logged-in company's discipline inspection entries as a paged list with pull-to-refresh
 * and load-more, and opens a detail screen for a row or an add screen from the title bar. loadData
 * posts the company id and the page in mPageNum. onSuccess replaces the rows for page 1, appends
 * them for later pages, and switches load-more off after a short page of under 20 rows. Refresh,
 * load-more and a successful add all set mPageNum before calling loadData, so that counter ties
 * each request to how its response is applied.
 */
package com.lordator.business.ui.activity.My;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.chanven.pulltorefresh.PtrClassicFrameLayout;
import com.chanven.pulltorefresh.PtrDefaultHandler;
import com.chanven.pulltorefresh.PtrFrameLayout;
import com.chanven.pulltorefresh.loadmore.OnLoadMoreListener;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.My.InspectAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 纪检监察
 */
public class InspectActivity extends BaseActivity {
    private ListView mListView;
    private InspectAdapter mInspectAdapter;
    /**
     * Rows of the most recent response; after a later page it holds only that page, since
     * appending goes through the adapter.
     */
    private List mList;


    /**
     * Created on the thread that builds the activity and used to delay refresh and load-more
     * requests by 1000 ms.
     */
    private Handler handler = new Handler();
    /**
     * One-based page to request; reset to 1 by refresh and by a successful add, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int mPageNum = 1;

    TextView titleTv;

    ImageView rightIconIv;

    /**
     * The view binder sets titleTv and rightIconIv, but this field and ptrClassicFrameLayout are
     * looked up by id in initView.
     */
    LinearLayout noDataIv;

    PtrClassicFrameLayout ptrClassicFrameLayout;

    void back() {
        finish();
    }

    /**
     * The request code ADD_FLAG lets onActivityResult recognise the result of this screen.
     */
    void add() {
        Intent intent = new Intent(InspectActivity.this, AddInspectActivity.class);
        startActivityForResult(intent, ADD_FLAG);

    }

    private static final int DELETE_FLAG = 1;
    private static final int ADD_FLAG = 2;


    @Override
    protected int initLayout() {
        return R.layout.activity_inspect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // titleTv and rightIconIv are used right below, so they must already be bound when this
        // returns.
        super.initView(savedInstanceState);
        rightIconIv.setImageResource(R.mipmap.ic_add);
        noDataIv = (LinearLayout) findViewById(R.id.no_data_ll);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.inspect_list_view_frame);
        titleTv.setText("纪检监察");
        mListView = (ListView) findViewById(R.id.data_lv);
        mList = new ArrayList();
        mInspectAdapter = new InspectAdapter();
        mInspectAdapter.setData(mList);
        mListView.setAdapter(mInspectAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(InspectActivity.this, InspectDetialActivity.class);
                // The adapter's rows must be Serializable; the detail screen reads this "data"
                // extra back as InspectData.
                intent.putExtra("data", (Serializable) mInspectAdapter.getItem(position));
                startActivity(intent);
            }
        });
        // Runs 150 ms after setup: it shows the refresh header and requests the current page.
        ptrClassicFrameLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                ptrClassicFrameLayout.autoRefresh(true);
                loadData();
            }
        }, 150);

        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A pull always starts over from the first page, so onSuccess replaces the
                        // rows instead of appending.
                        mPageNum = 1;
                        loadData();
                    }
                }, 1000);
            }
        });

        //load more container

        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Asks for the next page; if that fails, onSuccess steps the counter back.
                        mPageNum+=1;
                        loadData();
                    }

                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The progress bar shown here is hidden at the start of onSuccess.
        showProgressBar("", false, false);
        loadData();
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        // Without stored login data or a company id, the request goes out with only currentPage.
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
        }
        params.put("currentPage","" + mPageNum);
        // Action id POST_INSPECT_ID must match the check in onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_INSPECT_URL, params, this, AppContant.POST_INSPECT_ID);
    }


    @Override
    public void onSuccess(String resultData, Map<String, String> header, String requestUrl, int actionId) {
        super.onSuccess(resultData, header, requestUrl, actionId);
        hideProgressBar();
        if (actionId == AppContant.POST_INSPECT_ID) {
            ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(resultData,
                    new TypeReference<ResultData<NewsListData>>() {
                    });
            // A null result, a nonzero error code or an empty first page take the empty-view branch
            // below; an empty follow-on page ends load-more and keeps the rows shown, and a failed
            // one keeps them too and is asked for again on the next load-more.
            if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS) && (result.getResult().getEoDisciplineInfoList().size() > 0 || mPageNum > 1)) {
                ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.VISIBLE);
                noDataIv.setVisibility(View.GONE);
                mList = result.getResult().getEoDisciplineInfoList();
                // Page 1 clears the adapter, hands it the new list and sets it on the list view
                // again.
                if (mPageNum == 1) {
                    mInspectAdapter.clear();
                    mInspectAdapter.setData(mList);
                    mListView.setAdapter(mInspectAdapter);
                    // Fewer than 20 rows marks the last page: 7 rows turn load-more off, while
                    // exactly 20 leave it on.
                    if (result.getResult().getEoDisciplineInfoList().size() < 20) {
                        ptrClassicFrameLayout.refreshComplete();
                        ptrClassicFrameLayout.setLoadMoreEnable(false);
                    } else {
                        ptrClassicFrameLayout.refreshComplete();
                        ptrClassicFrameLayout.setLoadMoreEnable(true);
                    }

                } else {
                    mInspectAdapter.addData(result.getResult().getEoDisciplineInfoList());
                    // Appended pages follow the same page-size rule: a page of 12 turns load-more
                    // off and ends it, and a full page of 20 keeps it going.
                    if (result.getResult().getEoDisciplineInfoList().size() < 20) {
                        ptrClassicFrameLayout.setLoadMoreEnable(false);
                        ptrClassicFrameLayout.loadMoreComplete(false);
                    } else {
                        ptrClassicFrameLayout.loadMoreComplete(true);
                    }
                }
            } else if (mPageNum > 1) {
                // For example, a failed request for page 3 sets mPageNum back to 2.
                mPageNum -= 1;
                ptrClassicFrameLayout.loadMoreComplete(true);
            } else {
                // Only a first page reaches here, so the rows are cleared and the empty view
                // replaces the list.
                ptrClassicFrameLayout.refreshComplete();
                mInspectAdapter.clear();
                ptrClassicFrameLayout.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
                noDataIv.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD_FLAG:
                    // Reloads from the first page only when the add screen returns RESULT_OK. A
                    // cancelled add leaves the list unchanged.
                    mPageNum = 1;
                    loadData();
                    break;
            }
        }
    }
}
