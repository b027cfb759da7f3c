/*
 * Shows one server list for the signed-in company and keeps it in step with its detail screen.
 * Each subclass supplies the title, the adapter, the URL, the action id, how to pull its rows out
 * of the NewsListData answer, and the detail Intent. initView wires the views and the adapter,
 * initData posts the first request, and onSuccess fills the adapter. A RESULT_OK from any screen
 * started here posts the request again, so a record that was answered shows its new state.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.R;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.BaseListAdapter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A list of the company's records that the regulator keeps, loaded from url; a tap opens one
 * under the extra that its detail screen reads. Screens that answer a record load the list again
 * when the detail returns RESULT_OK.
 */
public abstract class RecordListActivity<T> extends BaseActivity {
    private ListView mListView;
    private View mNoData;
    private BaseListAdapter<T> mAdapter;

    protected abstract String title();

    /**
     * Called once, in initView; the instance it returns stays bound to the list for the life of
     * the screen.
     */
    protected abstract BaseListAdapter<T> adapter();

    protected abstract String url();

    /**
     * onSuccess compares this with the actionId of every answer, so only the answer to this
     * screen's own request fills the list.
     */
    protected abstract int actionId();

    /**
     * Called only when the answer's result is non-null; a null or empty list returned here shows
     * the no-data view instead of the list.
     */
    protected abstract List<T> records(NewsListData data);

    /** The detail screen for a record, with the record under the extra it reads. */
    protected abstract Intent detail(Serializable record);

    @Override
    protected int initLayout() {
        // The layout must hold title_tv, right_layout, back_iv, no_data_ll and data_lv, because
        // initView looks up each of them.
        return R.layout.activity_my_staff;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText(title());
        findViewById(R.id.right_layout).setVisibility(View.GONE);
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNoData = findViewById(R.id.no_data_ll);
        mListView = (ListView) findViewById(R.id.data_lv);
        mAdapter = adapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's item is cast to Serializable, so T must be Serializable or the tap
                // throws ClassCastException; request code 1 is not checked when the result comes
                // back.
                startActivityForResult(detail((Serializable) mAdapter.getItem(position)), 1);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK reloads whatever the request code; a cancelled detail screen leaves the list
        // as it is.
        if (resultCode == RESULT_OK) {
            loadData();
        }
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        // Without a saved login, or with no company id in it, the request goes out with no compId
        // parameter at all.
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
        }
        showProgressBar("", false, false);
        VolleyManager.getInstance().postObject(url(), params, this, actionId());
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar is hidden for every answer, including answers to other action ids,
        // before the filter below.
        hideProgressBar();
        if (actionId == actionId()) {
            ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(response,
                    new TypeReference<ResultData<NewsListData>>() {
                    });
            // Only the success code fills the list; FAILURE is dropped quietly, any other code is
            // shown raw as a toast, and an answer that does not parse only hides the progress bar.
            if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                List<T> list = result.getResult() == null ? null : records(result.getResult());
                // Example: a success whose result has no rows gives an empty list, so data_lv goes
                // GONE and no_data_ll shows; with rows the two swap.
                boolean empty = list == null || list.isEmpty();
                mListView.setVisibility(empty ? View.GONE : View.VISIBLE);
                mNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                // setData is also handed null when the result or its rows are missing.
                mAdapter.setData(list);
            } else if (result != null && !result.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(result.getError_code());
            }
        }
    }
}
