/*
 * Shows a paged list of policy news under a pull-to-refresh frame. Pull-down and pull-up each wait
 * one second, set the page number, and call loadData(), which posts that page to the news endpoint
 * with this fragment as callback. onSuccess parses the reply and takes the second news type's
 * entries. It replaces the list on the first page or appends on later pages, then turns load more
 * on or off from the page size. The shared mPageNum ties a request to its reply, so a failed
 * follow-on page is rolled back.
 */
package com.lordator.business.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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
 * 政策
 */

public class PolicyFragment extends BaseFragment {

    private Handler handler = new Handler();
    /**
     * Page number sent as currentPage: it starts at 1, is reset to 1 on pull-down, is raised by
     * one on load more, and is lowered again when a follow-on page fails.
     */
    private int mPageNum = 1;
    private ListView list;
    private NewsAdapter newsAdapter;
    // bound by PolicyFragment$$ViewBinder
    PtrClassicFrameLayout ptrClassicFrameLayout;

    @Override
    protected int initLayout() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        bindDoubleClickExit();
        list = (ListView) inflate.findViewById(R.id.news_list);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits one second before going back to the first page and requesting it; the
                // refresh header stays until onSuccess calls refreshComplete.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                        // Example: after pages 1 and 2 are shown, a pull-up requests page 3, whose
                        // entries onSuccess appends to the adapter.
                        mPageNum++;
                        loadData();
                    }
                }, 1000);
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen with the tapped entry, cast to Serializable for the
                // extra, and state 3.
                Intent intent = new Intent(getActivity(), NewsInforActivity.class);
                intent.putExtra("data",(Serializable) newsAdapter.getItem(position));
                intent.putExtra("state",3);
                startActivity(intent);

            }
        });
    }

    /**
     * Shows only the second news type's entries, in a new adapter; a null list or one with fewer
     * than two types leaves the list as it was.
     */
    void loadData(List<NewsData> mList) {
        if (mList != null && mList.size() > 1) {
            newsAdapter = new NewsAdapter();
            newsAdapter.setData(mList.get(1).getEoHTNewsInfoList());
            list.setAdapter(newsAdapter);

        }
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        // The page number is sent as a decimal string, for example "2" for the second page.
        params.put("currentPage", "" + mPageNum);
        params.put("selectFlag", "0");
        // POST_NEWS_ID is the request tag handed back as `actionId` in onSuccess and must match the case
        // below.
        VolleyManager.getInstance().post(AppContant.POST_NEWS_URL,
                params, this, AppContant.POST_NEWS_ID);
    }

    @Override
    public void onSuccess(String response, Map<String, String> responseHeaders, String url, int
            actionId) {
        super.onSuccess(response, responseHeaders, url, actionId);
        // The progress bar is hidden for every reply, before the action id is checked.
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_NEWS_ID:
                ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(response, new
                        TypeReference<ResultData<NewsListData>>() {
                        });
                if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // the policy news are the second news type in the list
                    if (result.getResult().getEoHTNewsTypeInfoViewList() != null &&
                            result.getResult().getEoHTNewsTypeInfoViewList().size() > 1) {
                        ptrClassicFrameLayout.setVisibility(View.VISIBLE);

                        // The first page replaces the list contents; later pages append.
                        if (mPageNum == 1) {
                            newsAdapter.clear();
                            newsAdapter.setData(result.getResult().getEoHTNewsTypeInfoViewList
                                    ().get(1).getEoHTNewsInfoList());
                            // A page of fewer than 20 entries is taken as the last one: for
                            // example, 12 entries turn load more off, while exactly 20 keep it on.
                            if (result.getResult().getEoHTNewsTypeInfoViewList().get(1)
                                    .getEoHTNewsInfoList().size() < 20) {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(false);
                            } else {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(true);
                            }

                        } else {
                            newsAdapter.addData(result.getResult
                                    ().getEoHTNewsTypeInfoViewList().get(1).getEoHTNewsInfoList
                                    ());
                            if (result.getResult().getEoHTNewsTypeInfoViewList().get(1)
                                    .getEoHTNewsInfoList().size() < 20) {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(false);
                                ptrClassicFrameLayout

                                        .loadMoreComplete(false);
                            } else {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(true);
                                ptrClassicFrameLayout
                                        .loadMoreComplete(true);
                            }
                            // Tells the load-more footer whether another page may follow, using
                            // the same 20-entry rule.
                            ptrClassicFrameLayout
                                    .loadMoreComplete(result.getResult().getEoHTNewsTypeInfoViewList().get(1)
                                    .getEoHTNewsInfoList().size() >= 20);
                        }
                        // Only this success path leaves the switch here; every other answer falls
                        // through to the cleanup below.
                        break;
                    }
                } else {
                    // Error codes other than success and failure are shown as a toast; a failure
                    // code or an unparsable response shows nothing.
                    if (result != null && !result.getError_code().equals(AppErrorCode.FAILURE)) {
                        ViewUtils.showShortToast(result.getError_code());
                    }

                }
                // Any other answer, with no policy entry or a failure, stops the indicators, and a
                // failed follow-on page is asked for again next time.
                if (mPageNum > 1) {
                    mPageNum--;
                    ptrClassicFrameLayout.loadMoreComplete(true);
                }
                ptrClassicFrameLayout.refreshComplete();
        }
    }
}
