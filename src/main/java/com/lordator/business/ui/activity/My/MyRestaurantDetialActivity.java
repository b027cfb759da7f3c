/*
 * Shows one restaurant display record, received as the "data" intent extra, and lets the user
 * delete it. initView fills the description and the image, building the full image URL from a
 * stored path prefix. Tapping the image opens ImagePagerActivity with that URL list. right() asks
 * for confirmation, and delete() then sends compId and displayId. onSuccess sets RESULT_OK and
 * closes the screen when the server reports success.
 */
package com.lordator.business.ui.activity.My;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.entity.My.MyIdentityData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.activity.ImagePagerActivity;
import com.lordator.business.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * @description 餐厅信息详情
 */
public class MyRestaurantDetialActivity extends BaseActivity {
    TextView titleTv;
    ImageView rightIcon;
    ImageView describeIv;
    TextView describeTv;
    TextView goTv;
    private String imgUrl;
    private MyIdentityData mData;
    /**
     * Holds at most one URL, the full image address, and is filled in initView.
     */
    private ArrayList imgList;
    /**
     * Loaded once in initView; delete() reads the company id from it.
     */
    private UserData userData;
    @Override
    protected int initLayout() {
        return R.layout.activity_restaurant_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        userData= PersistentUtil.loadLoginData(mContext);
        rightIcon.setImageResource(R.mipmap.ic_delete);
        Intent i=getIntent();
        titleTv.setText("餐厅展示详情");
        imgList=new ArrayList();
        // The record comes from the "data" extra. Its status flag goes to CommUtils.delete with
        // the delete icon, and to CommUtils.goOut with the return-reason text and goTv.
        mData= (MyIdentityData) i.getSerializableExtra("data");
        CommUtils.delete(mData.getStatus_flag(),rightIcon);
        CommUtils.goOut(mData.getStatus_flag(),"退回原因："+ mData.getReturn_reason(),goTv);
        if (mData != null && mData.getDescription() != null && mData.getDescription().length() > 0) {
            describeTv.setText(mData.getDescription());
        }
        if (mData != null && mData.getPicture_path() != null && mData.getPicture_path().length() > 0) {
            // The URL is the saved image path prefix joined with picture_path. For example, prefix
            // P and path a.jpg give Pa.jpg. The same string is kept in imgUrl and imgList for the
            // viewer.
            ViewUtils.getImageLoading(mContext,PersistentUtil.loadImagePath(mContext) + mData.getPicture_path(), describeIv);
            imgUrl = PersistentUtil.loadImagePath(mContext) + mData.getPicture_path();
            imgList.add(imgUrl);
        }

       describeIv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Passes position 1 and the one-entry URL list to imageBrower.
               imageBrower(1,imgList);
           }
       });

    }

    @Override
    protected void initData() {
        super.initData();
    }

    void back() {
        finish();
    }

    void right() {
        final CommonDialog outLogin=new CommonDialog(this);
        // The labels are crossed over: the negative button reads "sure" and the positive one reads
        // "cancel". So onNegativeButton is the path that deletes.
        outLogin.setNegativeText(getString(R.string.sure));
        outLogin.setPositiveText(getString(R.string.cancel));
        outLogin.setTitleText("确定删除？");
        outLogin.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onPositiveButton(Dialog dialog) {
                outLogin.dismiss();
            }

            @Override
            public void onNegativeButton(Dialog dialog) {
                delete();
                outLogin.dismiss();
            }
        });
        outLogin.show();

    }

    /**
     * 删除餐厅图片
     */
    private void delete() {
        RequestParams params=new RequestParams();
        // Without login data or a company id, nothing is sent and no progress bar is shown.
        if(userData!=null&&userData.getComp_id()!=null){
            params.put("compId",userData.getComp_id());
            params.put("displayId",mData.getDisplay_id());
            // Action id POST_RESTAURANT_DELETE_ID sends the response to the matching branch in onSuccess.
            VolleyManager.getInstance().getObject(AppContant.POST_DELETE_RESTAUTANT_URL,params, this, AppContant.POST_RESTAURANT_DELETE_ID);
            showProgressBar("",false,false);
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        // Only the delete action is handled. A SUCCESS code shows a toast, sets RESULT_OK for the
        // caller and finishes. Other codes except FAILURE appear as raw toasts.
        if (actionId == AppContant.POST_RESTAURANT_DELETE_ID){
            ResultData<Void> restaurant = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {});
            if (restaurant != null && restaurant.getError_code().equals(AppErrorCode.SUCCESS)) {
                ViewUtils.showShortToast("删除成功");
                Intent intent=new Intent();
                setResult(RESULT_OK,intent);
                finish();
            } else if (restaurant != null&& !restaurant.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(restaurant.getError_code());
            }
        }
    }

    /**
     * 打开图片查看器
     */
    private void imageBrower(int position, ArrayList<String> arrayList) {
        // Packs the URL list under "image_urls", the start index under "image_index" and a fixed
        // "DEVICE_IMAGECOD" string into one bundle for ImagePagerActivity.
        Intent intent = new Intent(this, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("image_urls", arrayList);
        bundle.putInt("image_index", position);
        bundle.putString("DEVICE_IMAGECOD", "BodyFatEquipmentDetailActivity");
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
