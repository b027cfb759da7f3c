/*
 * Shows one certificate read from the Serializable extra "data" and lets the user delete it after
 * a confirmation dialog. initView fills the screen from mData: type label, number and expiry date
 * for the licence type, the picture, and status-driven delete icon and return text. right() opens
 * the dialog, and confirming it calls delete(), which sends the request only when a company id is
 * saved. The reply reaches onSuccess; on success the screen returns RESULT_OK and closes. Tapping
 * the picture opens ImagePagerActivity with the collected URLs.
 */
package com.lordator.business.ui.activity.My;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lordator.business.common.utils.StringUtils;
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
 * Shows one certificate passed as the Serializable extra "data" and lets the user delete it under
 * action id POST_LICENCE_DELETE_ID.
 */
public class MyIdentyDetialActivity extends BaseActivity {

    TextView titleTv;
    ImageView rightIcon;
    ImageView describeIv;
    TextView nameTv;
    TextView permitLicenseTv;
    LinearLayout timeLayout;
    TextView timeTv;
    TextView goTv;

    /**
     * Read from the intent in initView and dereferenced at once, so a missing "data" extra throws
     * NullPointerException.
     */
    private MyIdentityData mData;
    /**
     * Raw list holding at most one image URL; it stays empty when the certificate has no picture
     * path.
     */
    private ArrayList imgList;
    private String imgUrl;
    /**
     * Loaded once in initView; delete() takes the company id from it.
     */
    private UserData userData;

    @Override
    protected int initLayout() {
        return R.layout.activity_identy_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        userData = PersistentUtil.loadLoginData(mContext);
        rightIcon.setImageResource(R.mipmap.ic_delete);
        Intent i = getIntent();
        titleTv.setText("我的证照详情");
        imgList = new ArrayList();
        mData = (MyIdentityData) i.getSerializableExtra("data");
        // status_flag is passed to CommUtils.delete with rightIcon and to CommUtils.goOut with
        // goTv and the return reason.
        CommUtils.delete(mData.getStatus_flag(), rightIcon);
        CommUtils.goOut(mData.getStatus_flag(), "退回原因：" + mData.getReturn_reason(), goTv);

        // Type "0" is shown as "营业执照" with the date layout hidden. Any other value, including
        // null, is treated as the licence type with number and date.
        if (mData.getCertificates_type() != null && mData.getCertificates_type().equals("0")) {
            nameTv.setText("营业执照");
            timeLayout.setVisibility(View.GONE);
        } else {
            nameTv.setText("经营许可证");
            timeLayout.setVisibility(View.VISIBLE);

            if (mData != null) {
                if (StringUtils.isNotBlank(mData.getCertificates_sn())) {
                    permitLicenseTv.setText(mData.getCertificates_sn());
                }

                // The expiry date is formatted from its milliseconds as yyyy-MM-dd, for example
                // 2020-01-31.
                if (mData.getExpire_date() != null)
                    timeTv.setText(CommUtils.getMillisSecsDate(mData.getExpire_date().getTime(), "yyyy-MM-dd"));
            }
        }

        // The full URL is the saved image base path plus picture_path, and the same string is both
        // loaded and added to imgList.
        if (mData != null && mData.getPicture_path() != null && mData.getPicture_path().length() > 0) {
            ViewUtils.getImageLoading(mContext, PersistentUtil.loadImagePath(mContext)+ mData.getPicture_path(), describeIv);
            imgUrl = PersistentUtil.loadImagePath(mContext) + mData.getPicture_path();
            imgList.add(imgUrl);
        }

        // The click listener is set even when imgList is empty.
        describeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageBrower(1, imgList);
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

    /**
     * The negative button carries the "sure" text and runs delete(); the positive button carries
     * "cancel" and only dismisses the dialog.
     */
    void right() {
        CommonDialog outLogin = new CommonDialog(this);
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
     * 删除证照
     */
    private void delete(){
        // Without saved login data or a company id, nothing is sent and no progress or message
        // appears.
        RequestParams params = new RequestParams();
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
            params.put("certificatesId", mData.getCertificates_id());
            // POST_LICENCE_DELETE_ID must match the actionId checked in onSuccess().
            VolleyManager.getInstance().getObject(AppContant.POST_DELETE_LICENCE_URL, params, this, AppContant.POST_LICENCE_DELETE_ID);
            this.showProgressBar("", false, false);
        }

    }

    /**
     * The progress bar is hidden for any action id. A SUCCESS code toasts, sets RESULT_OK and
     * closes. Any other code except FAILURE is shown raw as a toast. FAILURE or an unparsable
     * reply shows nothing here.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        this.hideProgressBar();
        if (actionId == AppContant.POST_LICENCE_DELETE_ID) {
            ResultData<Void> licence =
                    JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                    });
            if (licence != null && licence.getError_code().equals(AppErrorCode.SUCCESS)) {
                ViewUtils.showShortToast("删除成功");
                Intent intent = new Intent();
                //通过intent对象返回结果，必须要调用一个setResult方法
                this.setResult(RESULT_OK, intent);
                this.finish();
            } else if (licence!=null&&!licence.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(licence.getError_code());
            }
        }
    }


    /**
     * 打开图片查看器
     */
    private void imageBrower(int position, ArrayList<String> arrayList) {
        // The URL list and start index go in a Bundle under "image_urls" and "image_index", plus a
        // fixed "DEVICE_IMAGECOD" value.
        Intent intent = new Intent(MyIdentyDetialActivity.this, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("image_urls", arrayList);
        bundle.putInt("image_index", position);
        bundle.putString("DEVICE_IMAGECOD", "BodyFatEquipmentDetailActivity");
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
