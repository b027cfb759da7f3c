/*
 * Builds a two-page tabbed screen: a staff list page and a conversation list page go into a
 * ViewPager, and the TabLayout is linked to that pager.
 */
package com.lordator.business.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lordator.business.R;
import com.lordator.business.ui.BaseFragment;
import com.lordator.business.ui.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 执法人和会话
 */


public class TalkFragment extends BaseFragment {
    private List<Fragment> fragments;
    private MyPagerAdapter myPagerAdapter;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    @Override
    protected int initLayout() {
        return R.layout.hot_fragment;
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        bindDoubleClickExit();
        mViewPager = (ViewPager) inflate.findViewById(R.id.vp_pager);
        mTabLayout = (TabLayout) inflate.findViewById(R.id.tab_title);
        fragments = new ArrayList<>();
        ZhifaFragment zhifaFragment = new ZhifaFragment();
        ConversationListFragment conversationsFragment = new ConversationListFragment();
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Titles pair with fragments by index, so their order here must match the order in which
        // the fragments are added below.
        String[] pageName = {"执法人", "会话"};
        fragments.add(zhifaFragment);
        fragments.add(conversationsFragment);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // host activity.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        myPagerAdapter.setAdapterData(fragments, pageName);
        mViewPager.setAdapter(myPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Starts on the first tab, the staff list.
        mTabLayout.getTabAt(0).select();
    }
}
