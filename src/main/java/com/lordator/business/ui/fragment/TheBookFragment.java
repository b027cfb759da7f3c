/*
 * Builds the ledger screen: a ViewPager of page fragments, titled from the pageName array, is
 * linked to a TabLayout so that tabs and pages switch together.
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
 * app 我的台账界面
 */
public class TheBookFragment extends BaseFragment {
    private MyPagerAdapter myPagerAdapter;

    private AccountBookFragment accountBookFragment;

    private ViewPager mViewPager;
    private List<Fragment> fragments;
    private TabLayout mTabLayout;

    @Override
    protected int initLayout() {
        return R.layout.fragment_the_book;
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        mViewPager = (ViewPager) inflate.findViewById(R.id.vp_pager);
        mTabLayout = (TabLayout) inflate.findViewById(R.id.tab_title);
        fragments = new ArrayList<>();
        accountBookFragment = new AccountBookFragment();
        fragments.add(accountBookFragment);
        // Titles go to the adapter alongside the fragment list and pair with pages by index.
        String[] pageName = {"我的台账", "我的清单"};
        // Uses the child fragment manager so that the pages are tied to this fragment's lifecycle.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        myPagerAdapter.setAdapterData(fragments, pageName);
        mViewPager.setAdapter(myPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }


}
