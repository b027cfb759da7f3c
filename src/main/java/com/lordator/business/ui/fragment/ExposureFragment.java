/*
 * Shows a paged news list inside a pull-to-refresh frame. Pulling down resets mPageNum to 1 and
 * pulling up increments it, each after a one-second delay, and loadData posts that page number.
 * onSuccess then either replaces or appends the third news type's items and uses the page size to
 * decide whether more pages can be loaded. mPageNum is shared by both gestures and the response
 * handler, which rolls it back when a follow-on page fails.
 */
package com.lordator.business.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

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
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.model.NewsData;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.ResultData;
import com.lordator.business.ui.BaseFragment;
import com.lordator.business.ui.activity.NewsInforActivity;
import com.lordator.business.ui.adapter.NewsAdapter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 新闻列表
 */
public class ExposureFragment extends BaseFragment {

    @Bind(R.id.drug_list_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    private ListView list;
    private NewsAdapter newsAdapter;

    /**
     * Delays the refresh and load-more requests; both runnables are posted to this one handler.
     */
    private Handler handler = new Handler();
    /**
     * One-based page to request next; 1 means a refresh that replaces the list.
     */
    private int mPageNum = 1;

    @Override
    protected int initLayout() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        bindDoubleClickExit();

        list = (ListView) view.findViewById(R.id.news_list);
        list.setAdapter(newsAdapter);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset before loading so onSuccess treats the answer as a refresh and
                        // clears the adapter.
                        mPageNum = 1;
                        loadData();
                    }
                }, 1000);
            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request; onSuccess decrements it again if this
                        // page does not arrive, so a failed page 3 leaves mPageNum at 2.
                        mPageNum ++;
                        loadData();
                    }
                }, 1000);
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), NewsInforActivity.class);
                // The adapter item is sent as a Serializable extra under "data", so its type must
                // implement Serializable or the cast throws at run time.
                intent.putExtra("data",(Serializable)newsAdapter.getItem(position)) ;
                intent.putExtra("state",4);
                startActivity(intent);
            }
        });
    }

    /**
     * Takes the same third entry (index 2) that onSuccess shows, and does nothing for lists of
     * three or fewer types.
     */
    void loadData(List<NewsData> list) {
        if (list != null && list.size() > 2) {
            newsAdapter = new NewsAdapter();
            newsAdapter.setData(list.get(2).getEoHTNewsInfoList());
        }
    }

    private void loadData() {

        RequestParams params = new RequestParams();
        // The page number is sent as a decimal string, for example "2" for the first load-more.
        params.put("currentPage", mPageNum + "");
        params.put("selectFlag", "0");
        // Tag POST_NEWS_ID identifies this response in onSuccess.
        VolleyManager.getInstance().post(AppContant.POST_NEWS_URL, params, this, AppContant.POST_NEWS_ID);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        // Answers to other action ids leave the indicators and the page number untouched.
        if (actionId == AppContant.POST_NEWS_ID) {
            ResultData<NewsListData> obj = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NewsListData>>() {
            });
            if (obj != null) {
                if (obj.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // this list shows the news of the third news type
                    if (obj.getResult().getEoHTNewsTypeInfoViewList() != null && obj.getResult().getEoHTNewsTypeInfoViewList().size() > 2) {
                        ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                        if (mPageNum == 1 ) { //刷新
                            newsAdapter.clear();
                            newsAdapter.setData(obj.getResult().getEoHTNewsTypeInfoViewList().get(2).getEoHTNewsInfoList());
                            // A page of fewer than 20 items is the last one, so load-more is
                            // turned off; a first page of 12 items shows all 12 and offers no
                            // more.
                            if (obj.getResult().getEoHTNewsTypeInfoViewList().get(2).getEoHTNewsInfoList().size() < 20) {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(false);
                            } else {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(true);
                            }
                        } else { //加载
                            // Later pages are appended to what the adapter already holds.
                            newsAdapter.addData(obj.getResult().getEoHTNewsTypeInfoViewList().get(2).getEoHTNewsInfoList());
                            if (obj.getResult().getEoHTNewsTypeInfoViewList().get(2).getEoHTNewsInfoList().size() < 20) {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(false);
                                ptrClassicFrameLayout.loadMoreComplete(false);
                            } else {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(true);
                                ptrClassicFrameLayout.loadMoreComplete(true);
                            }
                            // This last call sets the footer state from the same 20-item threshold
                            // as the branch above.
                            ptrClassicFrameLayout.loadMoreComplete(obj.getResult().getEoHTNewsTypeInfoViewList().get(2).getEoHTNewsInfoList().size() >= 20);
                        }
                        // Returning here skips the rollback below, which applies only when no
                        // usable third type arrived.
                        return;
                    }
                } else if (!obj.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(obj.getError_code());
                }
            }
            // Any other answer stops the indicators, and a failed follow-on page is asked for
            // again next time.
            if (mPageNum > 1) {
                mPageNum--;
                ptrClassicFrameLayout.loadMoreComplete(true);
            }
            ptrClassicFrameLayout.refreshComplete();
        }
    }
}
