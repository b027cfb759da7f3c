/*
 * Fills the shared record list with feedback items. The rows come from the answer's
 * eoHTFeedbackInfoList and are drawn by SuggestionsAdapter, and a tap hands the item to
 * SuggesDetialActivity under the extra "data". Because the base class reloads on RESULT_OK, an
 * item answered there is fetched fresh.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;

import com.lordator.business.common.AppContant;
import com.lordator.business.entity.My.SuggestiongsData;
import com.lordator.business.model.NewsListData;
import com.lordator.business.ui.BaseListAdapter;
import com.lordator.business.ui.adapter.My.SuggestionsAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 意见反馈: the feedback items; one opens to be answered, and the list loads again after.
 */
public class SuggestiongsActivity extends RecordListActivity<SuggestiongsData> {

    @Override
    protected String title() {
        return "意见反馈";
    }

    @Override
    protected BaseListAdapter<SuggestiongsData> adapter() {
        return new SuggestionsAdapter();
    }

    @Override
    protected String url() {
        return AppContant.POST_SUGGESTIONGS_URL;
    }

    @Override
    protected int actionId() {
        // onSuccess accepts only answers that carry this id.
        return AppContant.POST_SUGGESTIONGS_ID;
    }

    @Override
    protected List<SuggestiongsData> records(NewsListData data) {
        return data.getEoHTFeedbackInfoList();
    }

    @Override
    protected Intent detail(Serializable record) {
        return new Intent(this, SuggesDetialActivity.class).putExtra("data", record);
    }
}
