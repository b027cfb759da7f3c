/*
 * Shows the signed-in user's ledger categories as a grid. initData posts the user's industry id,
 * onSuccess fills the adapter from the parsed result, and tapping a cell opens TheBookListActivity
 * for that category. onResume reloads the list on every resume after the first, using the state
 * flag to skip the first one.
 */
package com.lordator.business.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.Account.AccountBookData;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseFragment;
import com.lordator.business.ui.activity.TheBookListActivity;
import com.lordator.business.ui.adapter.Account.Account.AccountBookAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的台账
 */
public class AccountBookFragment extends BaseFragment {

    @Bind(R.id.left_icon_iv)
    ImageView leftIconIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.account_gv)
    GridView accountGv;
    private List<AccountBookData> mList;
    private AccountBookAdapter mAccountBookAdapter;
    /**
     * Industry id last sent; written only when the stored user data has a non-empty one.
     */
    private String id;
    /**
     * False until the first onResume has run.
     */
    private boolean state=false;

    @Override
    protected int initLayout() {
        return R.layout.fragment_accountbook;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        bindDoubleClickExit();
        leftIconIv.setVisibility(View.GONE);
        titleTv.setText("我的台账");
        mList = new ArrayList<>();
        mAccountBookAdapter = new AccountBookAdapter();
        accountGv.setAdapter(mAccountBookAdapter);
        accountGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent=new Intent(getActivity(), TheBookListActivity.class);
                // The tapped category's param_key is passed as "typeId" for the list screen to
                // filter by.
                intent.putExtra("typeId",mAccountBookAdapter.getItem(position).getParam_key());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The progress bar shown here is hidden in onSuccess.
        showProgressBar("",false,false);
            RequestParams params=new RequestParams();
            UserData userData= PersistentUtil.loadLoginData(mContext);
            // With no stored login data, the request goes out without an industryId.
            if (userData!=null&&!"".equals(userData.getIndustry_id())){
                params.put("industryId",userData.getIndustry_id());
                id=userData.getIndustry_id();
            }
            // Tag POST_THEBOOK_ID identifies this response in onSuccess.
            VolleyManager.getInstance().post(AppContant.POST_THEBOOK_URL, params,this,AppContant.POST_THEBOOK_ID);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        // Responses tagged with other action ids are ignored here, after the progress bar has been
        // hidden.
        if(actionId== AppContant.POST_THEBOOK_ID) {
            ResultData<NewsListData> obj = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<NewsListData>>() {
            });
            if (obj != null) {
                if (obj.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // The whole list is replaced, so a reload on resume shows fresh data rather
                    // than appending to the old list.
                    mList=obj.getResult().getEoHTParameterTypeList();
                    mAccountBookAdapter.setData(mList);
                }else if (!obj.getError_code().equals(AppErrorCode.FAILURE)){
                    ViewUtils.showShortToast(obj.getError_code());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // the first resume follows initView; later ones reload the list
        if (state){
            // Each later resume, for example on returning from TheBookListActivity, posts the
            // request again.
            initData();
        }else {
            state=true;
        }
    }
}
