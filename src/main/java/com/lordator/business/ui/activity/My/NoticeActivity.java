/*
 * Lists notice types as tabbed pages. initView sets the title and back button, shows a progress
 * dialog, and posts the first-page request, adding the company id from saved login data when there
 * is one. onSuccess closes the dialog and parses the answer; on success it builds one
 * NoticeFragment per type, titled with the type's name, into a pager tied to the tabs. Error codes
 * other than success and failure show as a toast, and request failures only close the dialog
 * through BaseActivity.onFailure.
 */
package com.lordator.business.ui.activity.My;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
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
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.adapter.MyPagerAdapter;
import com.lordator.business.ui.fragment.NoticeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通知公告: one page of notices for each notice type.
 */
public class NoticeActivity extends BaseActivity {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    @Override
    protected int initLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText("通知公告");
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewPager = (ViewPager) findViewById(R.id.vp_pager);
        mTabLayout = (TabLayout) findViewById(R.id.tab_title);
        RequestParams params = new RequestParams();
        // currentPage is the string "1", so only the first page of types is asked for.
        params.put("currentPage", "1");
        UserData userData = PersistentUtil.loadLoginData(mContext);
        // Without a saved login or a company id, the request goes out without compId.
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
        }
        // The dialog is shown before the post, so that onSuccess or the inherited onFailure can
        // close it.
        showProgressBar("", false, false);
        VolleyManager.getInstance().postObject(AppContant.POST_N0TICE_URL, params, this, AppContant.POST_N0TICE_ID);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        // actionId tells which request an answer belongs to; only the notice request is handled
        // here.
        if (actionId == AppContant.POST_N0TICE_ID) {
            ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NewsListData>>() {
            });
            if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                List<TheNoticeData> types = result.getResult() == null ? null : result.getResult().getEoHTNoticeTypeList();
                // A missing result or type list leaves the pager empty and shows no message.
                if (types == null) return;
                List<Fragment> fragments = new ArrayList<>();
                String[] titles = new String[types.size()];
                for (int i = 0; i < types.size(); i++) {
                    // Each page is given its position as text, such as "0" for the first tab, and
                    // not the type's own id.
                    fragments.add(NoticeFragment.newInstance(String.valueOf(i)));
                    titles[i] = types.get(i).getNotice_type_name();
                }
                // Up to four tabs share the width fixed; five or more scroll. For example, 3 types
                // give fixed tabs and 6 give scrollable ones.
                mTabLayout.setTabMode(types.size() <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
                MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
                adapter.setAdapterData(fragments, titles);
                mViewPager.setAdapter(adapter);
                // setupWithViewPager rebuilds the tabs from the adapter's pages and keeps tab and
                // page selection in step.
                mTabLayout.setupWithViewPager(mViewPager);
            } else if (result != null && !result.getError_code().equals(AppErrorCode.FAILURE)) {
                // The toast shows the raw error code string.
                ViewUtils.showShortToast(result.getError_code());
            }
        }
    }
}
