/*
 * Pager adapter serving a caller-supplied list of fragments with matching titles. Until
 * setAdapterData is called, getCount reports 0 and no pages are requested. destroyItem is
 * overridden with an empty body, so the adapter never tears pages down once they are created.
 */
package com.lordator.business.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private String[] mTitleArray;

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    /**
     * Only stores the references and does not call notifyDataSetChanged, so a pager already
     * attached must be notified by the caller. titles is indexed by the same position as
     * fragments, so it needs at least as many elements.
     */
    public void setAdapterData(List<Fragment> fragments, String[] titles) {
        mFragments = fragments;
        mTitleArray = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (mFragments != null) {
            fragment = mFragments.get(position);
        }
        // Null is returned only while no list is set, when getCount is 0.
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public String getPageTitle(int position) {
        return mTitleArray == null ? null : mTitleArray[position];
    }

    /**
     * Skipping super also skips FragmentStatePagerAdapter's saving of the fragment's state and its
     * removal in the pending transaction.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //重写此方法，在里面不进行任何操作，Fragment就会被一直停留在内存当中，而不会被销毁
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //重写此方法，会默认返回该Fragment，不会重新去创建一个新的Fragment
        return super.instantiateItem(container, position);
    }

}
