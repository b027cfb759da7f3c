/*
 * Shows one complaint passed in the "data" extra: its content, and either the reply or a
 * not-replied notice, depending on its status.
 */
package com.lordator.business.ui.activity.My;

import android.os.Bundle;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.entity.My.InspectData;
import com.lordator.business.ui.BaseActivity;

/**
 *
 * 纪检监察 详情
 */
public class InspectDetialActivity extends BaseActivity {


    TextView titleTv;

    void back() {
        finish();
    }

    TextView inspectTv;

    TextView resultTv;

    TextView stateTv;

    private String impeachId;

    private InspectData mData;

    @Override
    protected int initLayout() {
        return R.layout.activity_inspect_detial;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("投诉详情");
        // mData is null when the extra is missing, and then every text view keeps its layout text.
        mData = (InspectData) getIntent().getSerializableExtra("data");
        if (mData != null && mData.getImpeach_content() != null && mData.getImpeach_content().length() > 0) {
            inspectTv.setText(mData.getImpeach_content());
        }
        if (mData != null && mData.getImpeach_status() != null) {
            // Status "1" shows the reply if it is non-empty; any other non-null status shows the
            // fixed not-replied message.
            if(mData.getImpeach_status().equals("1")){
                if (mData != null && mData.getImpeach_result() != null && mData.getImpeach_result().length() > 0) {
                    resultTv.setText(mData.getImpeach_result());
                }
            }else{
                resultTv.setText("抱歉！该条纪检监察投诉未被回复");

            }
        }


    }


}
