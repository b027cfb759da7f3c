/*
 * Shows one tab of the notice screen as a paged list in a pull-to-refresh frame. onCreateView
 * inflates the layout once, keeps it in a field and wires the list, an initial load 150 ms later,
 * pull-to-refresh and load-more on that cached view. Page requests and mark-as-read requests both
 * come back to onSuccess, which tells them apart by action id. Page results replace or extend the
 * adapter depending on mPageNum. onFailure steps a failed follow-on page back so it can be
 * requested again. Row taps either open a notice's detail, marking it read first when unread, or
 * route by warn type to other screens.
 */
package com.lordator.business.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.Listener.RequestListener;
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
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.ResultData;
import com.lordator.business.model.TheNoticeData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.activity.My.MyIdentityActivity;
import com.lordator.business.ui.activity.My.MyStaffActivity;
import com.lordator.business.ui.activity.NewsInforActivity;
import com.lordator.business.ui.adapter.NoticeAdapter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * One tab of the notice screen. num selects the entry of the notice type list. Action POST_N0TICE_ID loads
 * the list and POST_READ_ID marks a notice as read.
 */
public class NoticeFragment extends Fragment implements RequestListener {
    /**
     * Bundle key for the tab index string, written in newInstance and parsed in onCreate.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int num;
    private ListView list;
    private NoticeAdapter newsAdapter;
    /**
     * Cached root view. Once it is set, onCreateView returns it without inflating again or
     * registering the listeners a second time.
     */
    private View view;
    private Handler handler = new Handler();
    /**
     * Page number sent as currentPage. A value of 1 means replace, and onFailure lowers it after a
     * failed follow-on page.
     */
    private int mPageNum = 1;
    private LinearLayout noLayout;
    private int number;
    /**
     * Type list from the last non-empty page response. It is set in the same branch that fills the
     * adapter, so it is set by the time a row can be clicked.
     */
    private List<TheNoticeData> noticeList;

    private PtrClassicFrameLayout ptrClassicFrameLayout;

    /**
     * page must be a decimal integer string, because onCreate parses it with Integer.valueOf.
     */
    public static NoticeFragment newInstance(String page) {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE, page);
        NoticeFragment couponFragment = new NoticeFragment();
        couponFragment.setArguments(args);
        return couponFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built through newInstance.
        num = Integer.valueOf(getArguments().getString(ARG_PAGE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything below runs only for the first view, so each listener and the initial load are
        // set up once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_news_list, container, false);
            list = (ListView) view.findViewById(R.id.news_list);
            noLayout = (LinearLayout) view.findViewById(R.id.no_data_ll);
            ptrClassicFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.drug_list_view_frame);

            newsAdapter = new NoticeAdapter();
            list.setAdapter(newsAdapter);
            // Runs once after setup. mPageNum is still 1, so loadData fetches the first page while
            // autoRefresh shows the header.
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
                            // The reset happens inside the delayed runnable, so onSuccess treats
                            // the response as page 1 and replaces the list.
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
                            // The page number is raised before the request. If that request fails,
                            // onFailure lowers it again.
                            mPageNum++;
                            loadData();
                        }
                    }, 1000);
                }
            });

            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    // Remembers the clicked row, because the detail screen for an unread notice
                    // opens only in the POST_READ_ID response.
                    number = position;
                    // Rows of a type whose notice_type_flag is "1" open a detail screen. Other
                    // types route by warn_type: "0" posts an empty string tagged "homeactivity" on
                    // the simple EventBus, "1" opens MyIdentityActivity with tag "1", "2" opens
                    // MyStaffActivity, and any other value does nothing.
                    if (noticeList.get(num).getNotice_type_flag().equals("1")) {
                        if (newsAdapter.getItem(position).getReaded_flag().equals("0")) {
                            // Unread notice: mark it as read first, the detail opens once the request succeeds
                            RequestParams params = new RequestParams();
                            params.put("notice_id", newsAdapter.getItem(position).getNotice_id());
                            // compId comes from the stored login data, read here without the null
                            // check that loadData applies.
                            params.put("compId", PersistentUtil.loadLoginData(getContext()).getComp_id());
                            VolleyManager.getInstance().post(AppContant.POST_READ_URL, params, NoticeFragment.this, AppContant.POST_READ_ID);
                        } else {
                            Intent intent = new Intent(getActivity(), NewsInforActivity.class);
                            // The cast selects the Serializable overload of putExtra for the
                            // notice item.
                            intent.putExtra("notice", (Serializable) newsAdapter.getItem(position));
                            intent.putExtra("title", noticeList.get(num).getNotice_type_name());
                            intent.putExtra("state", 1);
                            startActivity(intent);
                        }
                    } else {
                        if (newsAdapter.getItem(position).getWarn_type().equals("0")) {
                            EventBus.getDefault().post("", "homeactivity");
                        } else if (newsAdapter.getItem(position).getWarn_type().equals("1")) {
                            Intent intent = new Intent(getActivity(), MyIdentityActivity.class);
                            intent.putExtra("tag","1");
                            startActivity(intent);
                        } else if (newsAdapter.getItem(position).getWarn_type().equals("2")) {
                            Intent intent = new Intent(getActivity(), MyStaffActivity.class);
                            startActivity(intent);
                        }
                    }

                }
            });
        }

        return view;
    }


    /**
     * Requests the current page of notices. compId is added only when login data with a company id
     * exists, otherwise the request carries just currentPage.
     */
    private void loadData() {
        UserData userData = PersistentUtil.loadLoginData(getContext());
        RequestParams params = new RequestParams();
        params.put("currentPage", mPageNum + "");
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
        }
        VolleyManager.getInstance().post(AppContant.POST_N0TICE_URL, params, this, AppContant.POST_N0TICE_ID);
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {

        if (actionId == AppContant.POST_N0TICE_ID) {
            ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NewsListData>>() {
            });
            if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                // Only the entry at this tab's index is checked. If its notice list is empty, the
                // no-data layout replaces the list on page 1 and on later pages alike.
                if (result.getResult().getEoHTNoticeTypeList().get(num).getEoHTNoticeInfoList().size() > 0) {
                    ptrClassicFrameLayout.setVisibility(View.VISIBLE);
                    noLayout.setVisibility(View.GONE);
                    noticeList = result.getResult().getEoHTNoticeTypeList();
                    // Same paging rule as the news tab. On page 1 the adapter is cleared and
                    // refilled, and a page under 20 items turns load-more off. For example, a
                    // second page of 7 items is appended and ends loading.
                    if (mPageNum == 1) {
                        newsAdapter.clear();
                        if (result.getResult().getEoHTNoticeTypeList().size() > num) {
                            newsAdapter.setData(result.getResult().getEoHTNoticeTypeList().get(num).getEoHTNoticeInfoList());
                            if (result.getResult().getEoHTNoticeTypeList().get(num).getEoHTNoticeInfoList().size() < 20) {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(false);

                            } else {
                                ptrClassicFrameLayout.refreshComplete();
                                ptrClassicFrameLayout.setLoadMoreEnable(true);
                            }
                        }
                    } else {
                        if (result.getResult().getEoHTNoticeTypeList().size() > num) {
                            newsAdapter.addData(result.getResult().getEoHTNoticeTypeList().get(num).getEoHTNoticeInfoList());
                        }
                        if (result.getResult().getEoHTNoticeTypeList().get(num).getEoHTNoticeInfoList().size() < 20) {
                            ptrClassicFrameLayout.setLoadMoreEnable(false);
                            ptrClassicFrameLayout.loadMoreComplete(false);
                        } else {
                            ptrClassicFrameLayout.loadMoreComplete(true);
                        }
                    }
                } else {
                    ptrClassicFrameLayout.setVisibility(View.GONE);
                    noLayout.setVisibility(View.VISIBLE);
                }

            } else if (result != null && !result.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(result.getError_code());
            }
        } else if (actionId == AppContant.POST_READ_ID) {
            ResultData<NewsListData> data = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NewsListData>>() {
            });
            if (data != null && data.getError_code().equals(AppErrorCode.SUCCESS)) {
                Intent intent = new Intent(getActivity(), NewsInforActivity.class);
                intent.putExtra("notice", newsAdapter.getItem(number));
                intent.putExtra("title", noticeList.get(num).getNotice_type_name());
                intent.putExtra("state", 1);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {
        // A page that fails stops the indicator; a follow-on page is asked for again next time.
        if (actionId == AppContant.POST_N0TICE_ID) {
            // For example, if loading page 3 fails, mPageNum goes back to 2, so the next load-more
            // sends currentPage=3 again. A failed page 1 only stops the refresh header.
            if (mPageNum > 1) {
                mPageNum--;
                ptrClassicFrameLayout.loadMoreComplete(true);
            }
            ptrClassicFrameLayout.refreshComplete();
        }
    }

    /**
     * Returns 0. This class inflates R.layout.fragment_news_list itself in onCreateView.
     */
    protected int initLayout() {
        return 0;
    }
}
