/*
 * Hosts four pages under four tabs and keeps the pages alive. initView adds every page hidden in
 * one transaction and shows the first. The tabs it builds have positions that match the page
 * array, and switching shows the picked page and hides the rest. After each switch and on resume,
 * the shown page's root gets focus, so its back-key listener hears presses. A bus event tagged
 * homeactivity selects the first tab.
 */
package com.lordator.business.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lordator.business.R;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.fragment.NewsFragment;
import com.lordator.business.ui.fragment.PersonalFragment;
import com.lordator.business.ui.fragment.TalkFragment;
import com.lordator.business.ui.fragment.TheBookFragment;

import org.simple.eventbus.Subscriber;

/**
 * 主界面: the ledger, news, officers and "my" pages under four tabs.
 */
public class HomeActivity extends BaseActivity {
    /**
     * mPages and mTitles run in parallel: index i of each belongs to the same tab, so add or
     * reorder both together.
     */
    private final Fragment[] mPages = {new TheBookFragment(), new NewsFragment(), new TalkFragment(), new PersonalFragment()};
    private final String[] mTitles = {"台账", "资讯", "执法人", "我的"};
    private TabLayout mTabLayout;
    private int mCurrent;

    @Override
    protected int initLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : mPages) {
            // All pages are added up front and only toggled afterwards, so each page's views and
            // state survive tab changes.
            transaction.add(R.id.home_container, page).hide(page);
        }
        // commitNow runs the transaction at once, so the page views exist before focusPage reads
        // them.
        transaction.show(mPages[0]).commitNow();
        mTabLayout = (TabLayout) findViewById(R.id.home_tab);
        for (String title : mTitles) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener was added after the tabs, so the first tab's automatic selection fired no
        // callback; this call shows page 0 and focuses it.
        showPage(0);
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
        }
        transaction.commitNow();
        // mCurrent must be set before focusPage, which reads it.
        mCurrent = index;
        focusPage();
    }

    /**
     * The shown page takes the back key (its double-press exit).
     */
    private void focusPage() {
        View page = mPages[mCurrent].getView();
        // getView is null until the page's view exists; focus is skipped then.
        if (page != null) page.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is requested again on resume, so the shown page's key listener is the one that
        // gets the back key.
        focusPage();
    }

    /**
     * A warning notice about the ledgers opens the ledger tab.
     */
    @Subscriber(tag = "homeactivity")
    void showTheBook(String ignored) {
        // The payload is ignored. Selecting tab 0 runs onTabSelected and shows page 0; if tab 0 is
        // already selected, only onTabReselected fires, which does nothing, and page 0 already
        // shows.
        mTabLayout.getTabAt(0).select();
    }
}
