/*
 * Lets the user pick one restaurant photo, type a description and upload both. add() opens
 * ImagePopupWindow, and its camera or gallery choice hands the result to mOnHanlderResultCallback.
 * That callback stores the picked file, previews it and swaps in a compressed copy once
 * compression succeeds. right() checks that a file and a description exist, then posts them with
 * the company id. onSuccess handles the reply, setting RESULT_OK and closing the screen when the
 * server reports success.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.bumptech.glide.Glide;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.ImagePopupWindow;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

/**
 * @description 餐厅图片添加
 */

public class MyRestaurantAddActivity extends BaseActivity {
    LinearLayout topLl;
    TextView titleTv;
    ImageView rightIv;
    ImageView addIdentityIv;
    TextView describeTv;
    private ImagePopupWindow pop;
    /**
     * Stays null until a photo is picked, and right() refuses to upload while it is null. It later
     * holds the compressed copy if compression succeeds.
     */
    private File file;
    @Override
    protected int initLayout() {
        return R.layout.activity_add_restaurant;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("添加餐厅展示");
        rightIv.setImageResource(R.mipmap.ic_save);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    /**
     * Checks run in order, photo first and then description. Each failing check shows a toast and
     * returns before any request is built.
     */
    void right() {
        if (file == null) {
            ViewUtils.showShortToast(getString(R.string.choose_photo));
            return;
        }
        if (describeTv.getText().toString().length() <= 0) {
            ViewUtils.showShortToast(getString(R.string.input_describe));
            return;
        }
        RequestParams requestParams=new RequestParams();
        UserData data= PersistentUtil.loadLoginData(mContext);
        // compId is added only when saved login data and its company id both exist; otherwise the
        // request is sent without it.
        if(data!=null&&data.getComp_id()!=null){
            requestParams.put("compId",data.getComp_id());
        }
        requestParams.put("description",describeTv.getText().toString());
        requestParams.put("picturePath",file);
        // Action id POST_ADD_RESTAURANT_ID sends the response to the matching branch in onSuccess, which also hides
        // this progress bar.
        VolleyManager.getInstance().post(AppContant.POST_ADD_RESTAUTANT_URL,requestParams,this,AppContant.POST_ADD_RESTAURANT_ID);
        showProgressBar("",false,false);

    }

    void add() {
        CommUtils.hideSoftKeyboard(this);
        pop = new ImagePopupWindow(this);
        // The popup is centred on screen, with topLl used as its anchor view.
        pop.showAtLocation(topLl, Gravity.CENTER, 0, 0);
        pop.setOnPicTypeListener(new ImagePopupWindow.OnPicTypeListener() {
            @Override
            public void onCamera() {
                GalleryFinal.openCamera(AppContant.REQUEST_CAMERA_ID,mOnHanlderResultCallback);
            }

            @Override
            public void onPhoto() {
                GalleryFinal.openGallerySingle(AppContant.REQUEST_PHOTO_ID, mOnHanlderResultCallback);
            }
        });
    }
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

            // Only the first PhotoInfo in resultList is used; any others are ignored.
            file = new File(resultList.get(0).getPhotoPath());
            // The preview loads the original file right away, before compression finishes.
            Glide.with(MyRestaurantAddActivity.this).load(file).into(addIdentityIv);
            // Upload the compressed copy once compression finishes
            CommUtils.compressImg(mContext, file, new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file1) {
                    // Replaces the shared file field with the compressed result. If right() runs
                    // before this callback, or compression fails, the original file is uploaded
                    // instead.
                    file = file1;
                }

                @Override
                public void onError(Throwable e) {

                }
            });

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The progress bar is hidden for every action id before the id is checked.
        hideProgressBar();
        if (actionId == AppContant.POST_ADD_RESTAURANT_ID) {
            ResultData<Void> result=JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {});
            // On SUCCESS the screen returns RESULT_OK and finishes. Any other code except FAILURE
            // is shown as a raw toast. FAILURE or an unparsable response shows nothing here.
            if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                ViewUtils.showShortToast(getString(R.string.add_success));
                CommUtils.hideSoftKeyboard(this);
                Intent intent=new Intent();
                setResult(RESULT_OK,intent);
                finish();
            } else if(result != null && !result.getError_code().equals(AppErrorCode.FAILURE)){
                ViewUtils.showShortToast(result.getError_code());
            }
        }
    }
}
