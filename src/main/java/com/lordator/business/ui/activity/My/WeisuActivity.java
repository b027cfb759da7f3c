/*
 * Fills the shared record list with the company's law-enforcement records from
 * eoHTLawEnforcementInfoList, drawn by WeisuAdapter. A tap opens the record in WeisuInforActivity
 * under the extra "notice".
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;

import com.lordator.business.common.AppContant;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.WeisuData;
import com.lordator.business.ui.BaseListAdapter;
import com.lordator.business.ui.adapter.WeisuAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 执法维诉: the enforcement records of the company; one opens in full.
 */
public class WeisuActivity extends RecordListActivity<WeisuData> {

    @Override
    protected String title() {
        return "执法记录";
    }

    @Override
    protected BaseListAdapter<WeisuData> adapter() {
        return new WeisuAdapter();
    }

    @Override
    protected String url() {
        return AppContant.POST_WEISU_URL;
    }

    @Override
    protected int actionId() {
        // Written as a literal rather than an AppContant constant; onSuccess accepts only the
        // answer whose actionId equals it.
        return 1057;
    }

    @Override
    protected List<WeisuData> records(NewsListData data) {
        return data.getEoHTLawEnforcementInfoList();
    }

    @Override
    protected Intent detail(Serializable record) {
        return new Intent(this, WeisuInforActivity.class).putExtra("notice", record);
    }
}
