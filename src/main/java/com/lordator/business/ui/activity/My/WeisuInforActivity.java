/*
 * Shows one enforcement record passed in the "notice" extra. It sets a title line chosen by the
 * record's status, its date as yyyy-MM-dd, and its content text; the back button closes the
 * screen.
 */
package com.lordator.business.ui.activity.My;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.lordator.business.R;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.model.WeisuData;
import com.lordator.business.ui.BaseActivity;

public class WeisuInforActivity extends BaseActivity {
    TextView titleTv, contextTv, contextTitle, newsTime;
    ImageView newsImage;
    private WeisuData noticeData;

    @Override
    protected int initLayout() {
        return R.layout.activity_weisuinfor;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("执法维诉详情");

        noticeData = (WeisuData) getIntent().getSerializableExtra("notice");
        // Only a status of exactly "0" takes the first title text; null or any other value, such
        // as "1", takes the second.
        if (noticeData.getStatus() != null && noticeData.getStatus().equals("0")) {

            // The date is formatted from its epoch milliseconds; with no date, newsTime keeps the
            // text the layout gives it.
            if (noticeData.getLaw_date() != null)
                newsTime.setText(CommUtils.getMillisSecsDate(noticeData.getLaw_date().getTime(), "yyyy-MM-dd"));

            contextTitle.setText("已整改");

        } else {
            if (noticeData.getLaw_date() != null)
                newsTime.setText(CommUtils.getMillisSecsDate(noticeData.getLaw_date().getTime(), "yyyy-MM-dd"));

            contextTitle.setText("未整改");
        }
        if (noticeData != null && noticeData.getLaw_content() != null) {
            contextTv.setText(noticeData.getLaw_content());

        }


    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }
}
