/*
 * Shows one notice or one news item, chosen by the integer "state" extra. With state 1 it reads a
 * NoticeData from "notice", hides the image and uses the "title" extra as the header. Any other
 * value reads a NewsInforData from "data", sets a fixed header for states 2 to 4 and loads the
 * picture into the image view.
 */
package com.lordator.business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordator.business.R;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.model.NewsInforData;
import com.lordator.business.model.NoticeData;
import com.lordator.business.ui.BaseActivity;

public class NewsInforActivity extends BaseActivity {




    //标题
    TextView titleTv;
    //内容
    TextView contextTv;
    //图片
    ImageView newsImage;
    //新闻标题
    TextView contextTitle;


    private NewsInforData newsInforData;
    private NoticeData noticeData;
    private String newsType;

    @Override
    protected int initLayout() {
        return R.layout.activity_newsinfor;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //state为1时展示通知，不显示图片；其余展示新闻
        if(getIntent().getIntExtra("state",0)==1){
            titleTv.setText(getIntent().getStringExtra("title"));
            newsImage.setVisibility(View.GONE);
            noticeData= (NoticeData) getIntent().getSerializableExtra("notice");
            contextTitle.setText(noticeData.getNotice_title());
            if(null!=noticeData&&noticeData.getNotice_content()!=null){
                contextTv.setText(noticeData.getNotice_content());
            }
        }else{
            // Any state outside 1 to 4, such as the default 0 when the extra is absent, leaves the
            // header text as the layout defines it; state 3, for example, sets 曝光平台.
            if(getIntent().getIntExtra("state",0)==2){
                titleTv.setText("时事要闻");
            }
            if(getIntent().getIntExtra("state",0)==3){
                titleTv.setText("曝光平台");
            }
            if(getIntent().getIntExtra("state",0)==4){
                titleTv.setText("政策法规");
            }
            newsInforData= (NewsInforData) getIntent().getSerializableExtra("data");
            if(null!=newsInforData&&newsInforData.getNews_title()!=null){
                contextTitle.setText(newsInforData.getNews_title());
            }

            contextTv.setText(newsInforData.getNews_content());
            ViewUtils.getImageLoading(this, newsInforData.getPic_path(),
                    newsImage);
        }



    }

    void back() {
        finish();
    }



}
