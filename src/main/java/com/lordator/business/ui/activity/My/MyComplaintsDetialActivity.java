/*
 * Shows one complaint passed in by the caller. The serialized ComplantData under the extra "data"
 * fills the picture, the complaint text and, when there is one, the reply text. Tapping the
 * picture opens ImagePagerActivity with a one-item URL list. The view fields are filled by
 * MyComplaintsDetialActivity$$ViewBinder, which also sends the back button to back().
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.model.ComplantData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.activity.ImagePagerActivity;

import java.util.ArrayList;

public class MyComplaintsDetialActivity extends BaseActivity {


    TextView titleTv;
    ImageView inforIv;
    TextView inforTv;
    TextView answerTv;


    private ComplantData complantData;
    private ArrayList imgList;
    private String imgUrl;

    @Override
    protected int initLayout() {
        return R.layout.activity_complaints_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("投诉详情");
        //有预览大图因此需要用到imgList，即使是单张图片也應該新建一個List
        imgList = new ArrayList();

        // When the extra is absent, imgList stays empty and the views keep their layout defaults,
        // yet the picture still responds to taps.
        if (getIntent() != null) {
            complantData = (ComplantData) getIntent().getSerializableExtra("data");
            if (complantData != null) {
                ViewUtils.getImageLoading(this, PersistentUtil.loadImagePath(mContext) + complantData.getComplainant_pic_path(), inforIv);
                inforTv.setText("投诉问题详情:" + complantData.getComplaint_content());
                // A null or empty treatment result hides the reply view with GONE, so it takes no
                // space in the layout.
                if (complantData.getTreatment_result() != null && complantData.getTreatment_result().length() > 0) {
                    answerTv.setText("执法人回复:" + complantData.getTreatment_result());
                    answerTv.setVisibility(View.VISIBLE);
                } else {
                    answerTv.setVisibility(View.GONE);
                }
                // The full URL joins the stored image base path with the complaint's relative
                // picture path. It is the same string that was just loaded into inforIv.
                imgUrl = PersistentUtil.loadImagePath(mContext) + complantData.getComplainant_pic_path();
                imgList.add(imgUrl);
            }
        }
        //点击预览大图
        inforIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageBrower(1, imgList);
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
    }

    void back() {
        this.finish();
    }

    //点击查看图片
    private void imageBrower(int position, ArrayList<String> urls2) {
        // The URL list, the start index and a fixed label are packed into one Bundle under
        // image_urls, image_index and DEVICE_IMAGECOD, and the Bundle is added as the intent's
        // extras.
        Intent intent = new Intent(this, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("image_urls", urls2);
        bundle.putInt("image_index", position);
        bundle.putString("DEVICE_IMAGECOD", "BodyFatEquipmentDetailActivity");
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

}
