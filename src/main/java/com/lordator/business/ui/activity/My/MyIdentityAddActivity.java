/*
 * Collects a certificate photo, a type picked from a two-item list, and, for the licence type, a
 * number and an end date, then posts them and returns a result on success. A photo from camera or
 * gallery arrives in mOnHanlderResultCallback. The callback stores it in file and shows a preview,
 * then swaps file for a compressed copy when compression finishes. right() checks the form and
 * sends the request, and the reply comes back through onSuccess, matched by action id. The type
 * text in identityNameEdt drives both the checks and the certificatesType value, so identify()
 * must have set it before saving.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.ImagePopupWindow;
import com.lordator.business.common.widget.WheelView3d.EatDrugPickerView;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

/**
 * Form for adding one certificate. It takes a photo, a type from identify(), and for "经营许可证" also
 * a number and an end date, then posts them under action id POST_ADD_IDENTITY_ID.
 */
public class MyIdentityAddActivity extends BaseActivity {
    /**
     * View fields are package-private so the generated binder can assign them; they stay null
     * until binding has run.
     */
    LinearLayout topLl;
    TextView titleTv;
    ImageView rightIv;
    ImageView addIdentityIv;
    /**
     * Made visible only when identify() picks the licence type.
     */
    LinearLayout timeLayout;
    TextView permitLicenseTv;
    TextView timeTv;
    /**
     * Holds the chosen type name written by identify(); right() reads it for validation and for
     * certificatesType.
     */
    TextView identityNameEdt;

    /**
     * Upload source: null until a photo is picked, then replaced by the compressed file if
     * compression succeeds. If right() runs before compression ends, the uncompressed file is
     * sent.
     */
    private File file;

    /**
     * A new popup is built on every add() call.
     */
    private ImagePopupWindow pop;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_identity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("添加证照");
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
     * Checks run in order: photo, type, then, for the licence type only, number and end date. The
     * first failure shows a toast and returns before any request is made.
     */
    void right() {
        if (file == null) {
            ViewUtils.showShortToast(getString(R.string.choose_picture));
            return;
        }

        // Empty text means no type has been picked yet through identify().
        if (identityNameEdt.getText().toString().length() <= 0){
            ViewUtils.showShortToast(getString(R.string.input_identity_name));
            return;
        }

        // Only the licence name needs a number and date; "营业执照" skips both checks.
        if (identityNameEdt.getText().toString().equals("经营许可证")) {
            if (StringUtils.isBlank(permitLicenseTv.getText().toString())){
                ViewUtils.showShortToast(getString(R.string.input_permit_license));
                return;
            }

            if (timeTv.getText().toString().length() <= 0){
                ViewUtils.showShortToast(getString(R.string.choose_end_time));
                return;
            }
        }


        // compId is added only when saved login data has a company id; otherwise the request goes
        // without it.
        RequestParams requestParams = new RequestParams();
        UserData data = PersistentUtil.loadLoginData(mContext);
        if (data != null && data.getComp_id() != null) {
            requestParams.put("compId", data.getComp_id());
        }
        if (file != null) {
            requestParams.put("picturePath", file);
        }
        requestParams.put("certificatesName", identityNameEdt.getText().toString());
        // expireDate and certificatesSn are always sent as the views' current text, which may be
        // empty for the other type.
        requestParams.put("expireDate", timeTv.getText().toString());
        requestParams.put("certificatesSn", permitLicenseTv.getText().toString());
        // Example: picking "经营许可证" sends certificatesType "1"; any other name, such as "营业执照",
        // sends "0".
        if (identityNameEdt.getText().toString().equals("经营许可证")) {
            requestParams.put("certificatesType", "1");
        }else {
            requestParams.put("certificatesType", "0");
        }

        // POST_ADD_IDENTITY_ID must match the actionId checked in onSuccess().
        VolleyManager.getInstance().post(AppContant.POST_ADD_IDENTITY_URL, requestParams, this, AppContant.POST_ADD_IDENTITY_ID);
        // The progress bar shown here is hidden at the top of onSuccess.
        this.showProgressBar("", false, false);
    }

    /**
     * Shows the source chooser centred over topLl. Camera and gallery both report to the same
     * callback, which ignores the request code.
     */
    void add() {
        CommUtils.hideSoftKeyboard(this);
        pop = new ImagePopupWindow(this);
        pop.showAtLocation(topLl, Gravity.CENTER, 0, 0);

        pop.setOnPicTypeListener(new ImagePopupWindow.OnPicTypeListener() {
            @Override
            public void onCamera() {
                GalleryFinal.openCamera(AppContant.REQUEST_CAMERA_ID, mOnHanlderResultCallback);
            }

            @Override
            public void onPhoto() {
                GalleryFinal.openGallerySingle(AppContant.REQUEST_PHOTO_ID, mOnHanlderResultCallback);
            }
        });

    }

    void date() {
        CommUtils.hideSoftKeyboard(this);
        // Passes timeTv and its current text to CommUtils.dateDialog, so the current date string
        // is the starting value.
        CommUtils.dateDialog(this, timeTv, timeTv.getText().toString());
    }

    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback =
            new GalleryFinal.OnHanlderResultCallback() {
                @Override
                public void onHanlderSuccess(int reqeustCode,
                                             List<PhotoInfo> resultList) {
                    // Only the first picked photo is used, so the list must hold at least one item
                    // or get(0) throws.
                    file = new File(resultList.get(0).getPhotoPath());
                    // The preview shows the original file even after compression swaps file for
                    // the smaller copy.
                    Glide.with(MyIdentityAddActivity.this)
                            .load(file)
                            .into(addIdentityIv);

                    CommUtils.compressImg(mContext, file, new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File f) {
                            // The compressed copy replaces only the file that right() uploads. A
                            // compression error leaves the original in place.
                            file = f;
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

    /**
     * The progress bar is hidden for any action id. The reply is parsed as ResultData<Void>. A
     * SUCCESS code toasts, returns RESULT_OK and closes the screen. Any other code except FAILURE
     * is shown raw as a toast. FAILURE or an unparsable reply shows nothing here.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        this.hideProgressBar();
        if (actionId == AppContant.POST_ADD_IDENTITY_ID) {
            ResultData<Void> result =
                    JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                    });
            if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                ViewUtils.showShortToast(getString(R.string.add_success));
                Intent intent = new Intent();
                //通过intent对象返回结果，必须要调用一个setResult方法
                this.setResult(-1, intent);
                this.finish();
            } else if (result!=null&&!result.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(result.getError_code());
            }
        }
    }

    /**
     * The picker cannot be dismissed by cancelling and is not cyclic; only options1 is used as an
     * index into doseList. Example: options1 = 1 gives "经营许可证", which shows timeLayout. Switching
     * back to the other type hides timeLayout but does not clear timeTv or permitLicenseTv, so
     * right() still sends their text.
     */
    void identify(){
        final ArrayList<String> doseList = new ArrayList<>();
        EatDrugPickerView dosePickerView = new EatDrugPickerView(this);
        doseList.add("营业执照");
        doseList.add("经营许可证");
        dosePickerView.setPicker(doseList);
        dosePickerView.setCyclic(false);
        dosePickerView.setCancelable(false);
        dosePickerView.setOnoptionsSelectListener(new EatDrugPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String dose = doseList.get(options1).toString();
                if (dose.equals("经营许可证")){
                    timeLayout.setVisibility(View.VISIBLE);
                }else {
                    timeLayout.setVisibility(View.GONE);
                }
                identityNameEdt.setText(dose);
            }
        });
        dosePickerView.show();
    }

}
