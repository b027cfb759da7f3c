/*
 * Builds the news screen's tabs from the server's list of news types. initView prepares the pager
 * and adapter and posts a request for page 1. onSuccess creates one NewsTimeFragment per type,
 * passes the adapter the fragments and type names, and links the tab bar to the pager.
 */
package com.lordator.business.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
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
import com.lordator.business.ui.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新闻资讯
 */
public class NewsFragment extends BaseFragment {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private List<Fragment> fragments;
    private MyPagerAdapter myPagerAdapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        bindDoubleClickExit();
        mViewPager = (ViewPager) view.findViewById(R.id.vp_pager);
        mTabLayout = (TabLayout) view.findViewById(R.id.tab_title);

        fragments = new ArrayList<>();
        // Uses the child fragment manager, so the tab pages are owned by this fragment rather than
        // by the hosting activity.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        // Must run after the views and adapter exist, because onSuccess uses all of them.
        loadData();
    }

    void loadData(){
        // The progress bar is hidden again at the start of onSuccess, whatever the response.
        showProgressBar("",false,false);
        RequestParams params=new RequestParams();
        params.put("currentPage","1");
        VolleyManager.getInstance().post(AppContant.POST_NEWS_URL, params,this,AppContant.POST_NEWS_ID);
    }
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        if(actionId== AppContant.POST_NEWS_ID) {
            ResultData<NewsListData> obj = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NewsListData>>() {
            });
            if (obj != null) {
                if (obj.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (obj.getResult().getEoHTNewsTypeInfoViewList() != null) {
                        // Up to four tabs share the bar's width; with five or more the bar
                        // scrolls, so six types give a scrollable bar.
                        if (obj.getResult().getEoHTNewsTypeInfoViewList().size() <= 4) {
                            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                        } else {
                            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        }
                        String[] pageName = new String[obj.getResult().getEoHTNewsTypeInfoViewList().size()];
                        for (int i = 0; i < obj.getResult().getEoHTNewsTypeInfoViewList().size(); i++) {
                            // Each page receives its position as a string, "0" for the first type,
                            // "1" for the second and so on, in the server's order.
                            fragments.add(NewsTimeFragment.newInstance(String.valueOf(i)));
                            pageName[i] = obj.getResult().getEoHTNewsTypeInfoViewList().get(i).getType_name();
                        }
                        myPagerAdapter.setAdapterData(fragments, pageName);
                        // The adapter is filled before it is attached and the tabs are linked
                        // afterwards, so setupWithViewPager builds its tabs from the filled pager.
                        mViewPager.setAdapter(myPagerAdapter);
                        mTabLayout.setupWithViewPager(mViewPager);
                    }
                }else if (!obj.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(obj.getError_code());
                }
            }
        }
    }

}
