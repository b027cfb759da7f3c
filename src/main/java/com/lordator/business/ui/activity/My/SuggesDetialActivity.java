/*
 * Shows one feedback entry handed over in the "data" extra and lets the user answer it. initView
 * fills in the question, the stored answer or the reply button, and the attached picture. reply()
 * opens the answer area, and complan() posts the typed answer with the company and feedback ids.
 * onSuccess handles that post's response; on success it returns RESULT_OK to the caller and
 * closes.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.My.SuggestiongsData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.util.Map;

public class SuggesDetialActivity extends BaseActivity {
    /**
     * These view fields are assigned by SuggesDetialActivity$$ViewBinder.bind, and initView
     * depends on that having run.
     */
    TextView titleTv, suggestTv, questionTv;
    EditText replyEdt;
    ImageView com_iv;
    Button replyBtn, complanBtn;
    LinearLayout answerLl;
    private SuggestiongsData mData;

    @Override
    protected int initLayout() {
        return R.layout.activity_sugges_detial;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("意见反馈详情");
        mData = (SuggestiongsData) getIntent().getSerializableExtra("data");
        if (mData != null && mData.getFeedback_content() != null && mData.getFeedback_content().length() > 0)
            questionTv.setText("意见反馈的内容： " + mData.getFeedback_content());
        // An entry that already has a result is shown read-only: the reply button is hidden, and
        // the answer sits with a prefix in the disabled edit box. Otherwise only the reply button
        // is made visible, and answerLl keeps the visibility the layout gives it until reply()
        // opens it.
        if (mData.getFeedback_result() != null && mData.getFeedback_result().length() > 0) {
            replyBtn.setVisibility(View.GONE);
            answerLl.setVisibility(View.VISIBLE);
            replyEdt.setText("我的回答： " + mData.getFeedback_result());
            replyEdt.setEnabled(false);
            replyEdt.setClickable(false);
        } else {
            replyBtn.setVisibility(View.VISIBLE);
        }
        if (mData.getFeedback_pic_path() != null && mData.getFeedback_pic_path().length() > 0) {
            // The full URL is the stored image base path followed directly by the entry's relative
            // path, with no separator added between them.
            ViewUtils.getImageLoading(mContext, PersistentUtil.loadImagePath(mContext) + mData.getFeedback_pic_path(), com_iv);
        }

    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    @OnClick(R.id.reply_btn)
    void reply() {
        // Showing both the input area and the send button is what makes complan() reachable for an
        // entry without an answer.
        answerLl.setVisibility(View.VISIBLE);
        complanBtn.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.complan_send)
    void complan() {
        // Only an empty box is refused; a reply of spaces has a length above zero and is sent.
        if (replyEdt.getText().toString().length() == 0) {
            ViewUtils.showShortToast("请输入回复内容");
            return;
        }
        RequestParams httpCfg = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        // compId and feedbackId are each added only when present, while feedbackResult is always
        // sent.
        if (userData != null && userData.getComp_id() != null) {
            httpCfg.put("compId", userData.getComp_id());
        }
        if (mData != null && mData.getFeedback_id() != null && mData.getFeedback_id().length() > 0) {
            httpCfg.put("feedbackId", mData.getFeedback_id());
        }
        httpCfg.put("feedbackResult", replyEdt.getText().toString());
        // Action id POST_RESULT_SUGGES_ID routes the response to the matching case in onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_RESULT_SUGGES_URL, httpCfg, this, AppContant.POST_RESULT_SUGGES_ID);
        showProgressBar("", false, false);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar is hidden before the switch, so it closes for every action id,
        // including ones with no case here.
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_RESULT_SUGGES_ID:
                ResultData<Void> reply = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<Void>>() {
                        }
                );
                if (reply != null && reply.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast("成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (reply != null && !reply.getError_code().equals(AppErrorCode.FAILURE)) {
                    // A code that is neither SUCCESS nor FAILURE becomes the toast text itself.
                    // FAILURE, or a reply that parsed to null, shows nothing here and leaves the
                    // screen open.
                    ViewUtils.showShortToast(reply.getError_code());
                }
                break;
        }
    }
}
