/*
 * Shows one tab of the news screen as a paged list in a pull-to-refresh frame. The ARG_PAGE
 * argument becomes an index into the news-type list of each response. initView wires the list, an
 * initial load 150 ms after setup, pull-to-refresh (back to page 1) and load-more (next page),
 * each delayed by a second. Every request goes through loadData and returns in onSuccess. There
 * the shared mPageNum decides whether the page replaces or extends the adapter, and the page's
 * size decides whether more pages may be loaded. Tapping a row opens WebViewActivity with the tab
 * title and the item's ids.
 */
package com.lordator.business.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.ResultData;
import com.lordator.business.ui.BaseFragment;
import com.lordator.business.ui.WebViewActivity;
import com.lordator.business.ui.adapter.NewsAdapter;

import java.util.Map;

public class NewsTimeFragment extends BaseFragment {

    private ListView list;
    private NewsAdapter newsAdapter;

    /**
     * Assigned by NewsTimeFragment$$ViewBinder.bind, which is why these two fields are not
     * private. They are null until that binding has run.
     */
    PtrClassicFrameLayout ptrClassicFrameLayout;
    LinearLayout noDataIv;

    /**
     * Set from this tab's type_name in onSuccess and passed to WebViewActivity. It stays null
     * until a response with a named entry at this tab's index arrives.
     */
    private String title;
    /**
     * Index of this tab's entry in the response's news-type list. For example, ARG_PAGE "2"
     * selects the third entry.
     */
    private int position;

    private Handler handler = new Handler();
    /**
     * Page number sent as currentPage. The value 1 also tells onSuccess to clear the adapter
     * instead of appending.
     */
    private int mPageNum = 1;

    /**
     * page must be a decimal integer string, because onCreate parses it with Integer.valueOf and
     * would throw NumberFormatException otherwise.
     */
    public static NewsTimeFragment newInstance(String page) {
        Bundle args = new Bundle();
        args.putString("ARG_PAGE", page);
        NewsTimeFragment couponFragment = new NewsTimeFragment();
        couponFragment.setArguments(args);
        return couponFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only if the fragment was built through newInstance.
        position = Integer.valueOf(getArguments().getString("ARG_PAGE"));
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        bindDoubleClickExit();
        list = (ListView) view.findViewById(R.id.news_list);
        newsAdapter = new NewsAdapter();
        list.setAdapter(newsAdapter);
        // Runs once after setup. mPageNum is still 1 here, so loadData fetches the first page
        // while autoRefresh shows the refresh header.
        ptrClassicFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrClassicFrameLayout.autoRefresh(true);
                loadData();
            }
        }, 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reset happens inside the delayed runnable, so onSuccess sees
                        // mPageNum == 1 and replaces the list.
                        mPageNum =1;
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
                        // The page number is raised before the request is sent. For example, after
                        // a full first page, the next load-more sends currentPage=2 and onSuccess
                        // appends the result.
                        mPageNum++;
                        loadData();
                    }
                }, 1000);
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", title);
                // Here position is the clicked row, which shadows the tab-index field of the same
                // name.
                intent.putExtra("newsId", newsAdapter.getItem(position).getNews_id());
                intent.putExtra("typeId", newsAdapter.getItem(position).getType_id());
                startActivity(intent);
            }
        });

        // The no-data view also serves as a retry button. It repeats the request for the current
        // mPageNum, and onSuccess hides the progress bar again.
        noDataIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
                showProgressBar("", false, false);
            }
        });

    }

    /**
     * All pages use the same action id POST_NEWS_ID, so only mPageNum tells onSuccess whether to replace or
     * append.
     */
    private void loadData() {
        // currentPage is sent as a string, and selectFlag is always "0". This fragment is the
        // listener, so the response comes back to onSuccess.
        RequestParams params = new RequestParams();
        params.put("currentPage", mPageNum + "");
        params.put("selectFlag", "0");
        VolleyManager.getInstance().post(AppContant.POST_NEWS_URL, params, this, AppContant.POST_NEWS_ID);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar from the retry tap is hidden on every success, whatever the action id.
        hideProgressBar();
        if (actionId == AppContant.POST_NEWS_ID) {
            ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NewsListData>>() {
            });
            // A response counts only if it parsed and its error_code equals SUCCESS. That
            // comparison needs a non-null error_code.
            if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                // If the whole type list is null or empty, the tab shows its no-data view.
                if (result.getResult().getEoHTNewsTypeInfoViewList() == null || result.getResult().getEoHTNewsTypeInfoViewList().size() == 0) {
                    ptrClassicFrameLayout.setVisibility(View.GONE);
                    noDataIv.setVisibility(View.VISIBLE);
                } else {
                    // The tab's title comes from its own type entry. An empty item list for that
                    // type also shows the no-data view, and items show the list again.
                    if (result.getResult().getEoHTNewsTypeInfoViewList().get(position) != null && result.getResult().getEoHTNewsTypeInfoViewList().get(position).getType_name() != null) {
                        title = result.getResult().getEoHTNewsTypeInfoViewList().get(position).getType_name();
                        if (result.getResult().getEoHTNewsTypeInfoViewList().get(position).getEoHTNewsInfoList() == null || result.getResult().getEoHTNewsTypeInfoViewList().get(position).getEoHTNewsInfoList().size() == 0) {
                            ptrClassicFrameLayout.setVisibility(View.GONE);
                            noDataIv.setVisibility(View.VISIBLE);
                        } else {
                            ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                            noDataIv.setVisibility(View.GONE);
                        }
                    }

                    // On page 1 the adapter is cleared and refilled. A page under 20 items turns
                    // load-more off: 12 items gives setLoadMoreEnable(false), while 20 items gives
                    // true.
                    if (mPageNum == 1) {
                        newsAdapter.clear();
                        // The size check requires more entries than the tab index. For example,
                        // tab 2 needs at least three type entries before the adapter is filled.
                        if (result.getResult().getEoHTNewsTypeInfoViewList().size() > position) {
                            newsAdapter.setData(result.getResult().getEoHTNewsTypeInfoViewList().get(position).getEoHTNewsInfoList());
                            if (result.getResult().getEoHTNewsTypeInfoViewList().get(position).getEoHTNewsInfoList() == null
                                    || result.getResult().getEoHTNewsTypeInfoViewList().get(position).getEoHTNewsInfoList().size() < 20) {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(false);

                            } else {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(true);
                            }
                        }
                    } else {
                        // Follow-on pages are appended instead of replacing what is already shown.
                        if (result.getResult().getEoHTNewsTypeInfoViewList().size() > position) {
                            newsAdapter.addData(result.getResult().getEoHTNewsTypeInfoViewList().get(position).getEoHTNewsInfoList());
                        }
                        // A page with fewer than 20 news items is the last one
                        if (result.getResult().getEoHTNewsTypeInfoViewList().get(position).getEoHTNewsInfoList() == null
                                || result.getResult().getEoHTNewsTypeInfoViewList().get(position).getEoHTNewsInfoList().size() < 20) {
                            ptrClassicFrameLayout.setLoadMoreEnable(false);
                            ptrClassicFrameLayout.loadMoreComplete(false);
                        } else {
                            // A full page of 20 or more items leaves load-more available for the
                            // next page.
                            ptrClassicFrameLayout.loadMoreComplete(true);
                        }
                    }
                }

            } else if (result != null && !result.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(result.getError_code());
            }
        }
    }
}
