/*
 * Shows and edits the signed-in company's profile. On start it fetches the industry list, and that
 * reply triggers the fetch of the company info, which fills the form and selects the saved
 * industry in the spinner. The right-hand button first unlocks the fields; a second tap validates
 * the input and posts the edited values along with any newly picked head portrait or shop picture.
 * All three network replies return through onSuccess and are told apart by action id, while the
 * shared flag field decides which picture a picker result replaces.
 */
package com.lordator.business.ui.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.lordator.business.common.widget.CircleImageView;
import com.lordator.business.common.widget.ImagePopupWindow;
import com.lordator.business.entity.My.CompanyIndustryData;
import com.lordator.business.entity.My.MyPersonData;
import com.lordator.business.entity.My.MyPersonInfo;
import com.lordator.business.entity.My.ParamTypeData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

/**
 * 我的界面企业信息详情界面
 *
 */
public class MyDetialActivity extends BaseActivity {


    LinearLayout topLl;
    CircleImageView photoIv;
    EditText nameEdt;
    EditText addressEdt;
    EditText owner;
    EditText phoneEdt;
    ImageView shipIv;

    TextView titleTv;

    LinearLayout rightLayout;

    ImageView rightIconIv;


    TextView zhifaTv;

    TextView rightTextTv;
    Spinner spinner2;

    private ImagePopupWindow pop;

    /**
     * Company info from the last successful POST_PERSON_ID reply. saveOrEdit reads its audit
     * status to decide whether the industry spinner may be changed.
     */
    private MyPersonInfo mMyPersonInfoData;
    /**
     * Labels shown in the spinner. When the industry reply succeeds, index 0 holds the placeholder
     * prompt, followed by one label per industry in server order.
     */
    private List<String> mList;

    /**
     * False while the form is read-only. The first saveOrEdit call sets it and nothing here resets
     * it, since a successful save finishes the activity.
     */
    private boolean isClick;
    /**
     * The picked head portrait, replaced by the compressed file when compression succeeds. Null
     * means no new portrait is uploaded.
     */
    private File photoFile;
    /**
     * Works like photoFile, but for the shop picture, which is sent as imgPath.
     */
    private File ShopFile;
    /**
     * Login data loaded once in initView. It supplies comp_id and user_no for the requests.
     */
    private UserData mData;

    /**
     * Set to 1 by photo() and 2 by shipIv(), which tells the shared picker callback which picture
     * a result belongs to. While it is still 0, results are ignored.
     */
    private int flag = 0;
    private int num;

    /**
     * The param_key of the chosen industry. An empty value or "0" means the placeholder, which
     * saveOrEdit refuses to submit.
     */
    private String mType;
    private String mArea;
    /**
     * Filled in step with mList in case POST_SHOP_TYPE_ID, so spinner position i always matches
     * typeList.get(i).
     */
    private List<ParamTypeData> typeList;

    @Override
    protected int initLayout() {
        return R.layout.activity_about_mine_detail;
    }

    @Override

    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("企业信息");
        mList = new ArrayList<>();
        typeList = new ArrayList<>();
        mData = PersistentUtil.loadLoginData(mContext);
        // The form starts read-only and shows the edit icon. saveOrEdit unlocks these same views
        // when the icon is tapped.
        rightIconIv.setImageResource(R.mipmap.ic_edit);
        photoIv.setClickable(false);
        nameEdt.setClickable(false);
        nameEdt.setEnabled(false);
        addressEdt.setClickable(false);
        addressEdt.setEnabled(false);
        phoneEdt.setClickable(false);
        phoneEdt.setEnabled(false);
        shipIv.setClickable(false);
        spinner2.setClickable(false);
        spinner2.setEnabled(false);
        owner.setClickable(false);
        owner.setEnabled(false);
        // The industry list (POST_SHOP_TYPE_ID) is requested first. Its response then requests the company info
        // (POST_PERSON_ID), so the spinner entries exist before the saved industry is matched.
        showProgressBar("", false, false);
        // The progress bar shown just above is hidden at the top of onSuccess, so it covers only
        // this request. The follow-up company request is sent without one.
        RequestParams params_shoptype = new RequestParams();
        VolleyManager.getInstance().postObject(AppContant.POST_SHOP_TYPE_URL, params_shoptype, this, AppContant.POST_SHOP_TYPE_ID);


        spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder at position 0 sets mType to "0". Any other position
                // takes the matching industry's key.
                mType = typeList.get(position).getParam_key();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
    }

    void back() {
        // The keyboard is hidden before finish() because an edit field may still have focus.
        CommUtils.hideSoftKeyboard(this);
        this.finish();
    }

    //我的详情界面的编辑按钮,点击“编辑”后可用，点击“保存”后向服务器传修改后的数据
    void saveOrEdit() {
        // On the first tap the fields are enabled and the icon switches to save. On the second and
        // later taps the input is validated and posted.
        if (!isClick) {
            isClick = true;
            rightIconIv.setImageResource(R.mipmap.ic_save);
            photoIv.setClickable(true);
            nameEdt.setClickable(true);
            nameEdt.setEnabled(true);
            addressEdt.setClickable(true);
            addressEdt.setEnabled(true);
            phoneEdt.setClickable(true);
            phoneEdt.setEnabled(true);
            spinner2.setClickable(true);
            spinner2.setEnabled(true);
            owner.setClickable(true);
            owner.setEnabled(true);
            // The setEnabled(true) a few lines above is overridden here. With audit_status "3" the
            // spinner stays disabled while the other fields open; any other status, or no company
            // info yet, enables it.
            if(mMyPersonInfoData != null && mMyPersonInfoData.getEoHTCompanyInfo() != null
                    && "3".equals(mMyPersonInfoData.getEoHTCompanyInfo().getAudit_status())){
                spinner2.setEnabled(false);
            }else{
                spinner2.setEnabled(true);
            }
            shipIv.setClickable(true);
        } else {
            // A blank company name stops the save with a toast and leaves the form in edit mode.
            if (StringUtils.isBlank(nameEdt.getText().toString())) {
                ViewUtils.showShortToast(getResources().getString(R.string.shop_name));
                return;
            }
            RequestParams params = new RequestParams();
            // A picture file is attached only when one was picked on this screen, so an unchanged
            // picture is not uploaded again.
            if (photoFile != null) {
                params.put("headPortraitPath", photoFile);
            }
            if (ShopFile != null) {
                params.put("imgPath", ShopFile);
            }

            // The industry check comes after the files are added but before anything is sent, so
            // returning here simply drops the partly filled params.
            if (StringUtils.isEmpty(mType) || mType.equals("0")) {
                ViewUtils.showShortToast("请选择企业类型");
                return;
            }
            params.put("owner", owner.getText().toString());
            params.put("compAddress", addressEdt.getText().toString());
            params.put("phoneNumber", phoneEdt.getText().toString());
            params.put("industryId", mType);
            params.put("compName", nameEdt.getText().toString());
            params.put("compId", mData.getComp_id());
            params.put("compLoginId", mData.getUser_no());
            // The reply arrives in onSuccess as POST_MODIFY_PERSON_ID, and the progress bar is
            // hidden at the start of that method.
            VolleyManager.getInstance().postObject(AppContant.POST_MODIFY_PERSON_URL, params, this, AppContant.POST_MODIFY_PERSON_ID);
            showProgressBar("", false, false);
        }
    }


    //点击头像修改头像
    void photo() {
        CommUtils.hideSoftKeyboard(this);
        pop = new ImagePopupWindow(this);
        // flag must be set before a picker opens, because the shared callback reads it only when
        // the result returns.
        flag = 1;
        pop.showAtLocation(topLl, Gravity.CENTER, 0, 0);
        pop.setOnPicTypeListener(new ImagePopupWindow.OnPicTypeListener() {
            @Override
            public void onCamera() {
                // The request codes tell camera from gallery. The callback ignores the code
                // and branches on flag only.
                GalleryFinal.openCamera(AppContant.REQUEST_CAMERA_ID, mOnHanlderResultCallback);
            }

            @Override
            public void onPhoto() {
                GalleryFinal.openGallerySingle(AppContant.REQUEST_PHOTO_ID, mOnHanlderResultCallback);
            }

        });
    }

    //上传门店图片
    void shipIv() {
        CommUtils.hideSoftKeyboard(this);
        pop = new ImagePopupWindow(this);
        // flag 2 routes the picker result to ShopFile and the shop image view.
        flag = 2;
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
    //选择图片后的回调，按flag区分头像和门店图片
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            // Only the first PhotoInfo is read. The preview is shown right away from the
            // uncompressed file.
            if (flag == 1) {
                Log.e("photo", resultList.get(0).getPhotoPath());
                photoFile = new File(resultList.get(0).getPhotoPath());
                Glide.with(MyDetialActivity.this).load(photoFile).into(photoIv);
                //压缩图片
                CommUtils.compressImg(mContext, photoFile, new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Compression reports back through this listener. On success the
                                // upload uses the compressed file; on error photoFile keeps the
                                // originally picked file.
                                photoFile = file;
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }
                );

            } else if (flag == 2) {
                // Follows the same steps as the portrait branch, applied to ShopFile and shipIv.
                ShopFile = new File(resultList.get(0).getPhotoPath());
                Glide.with(MyDetialActivity.this).load(ShopFile).into(shipIv);
                //压缩图片
                CommUtils.compressImg(mContext, ShopFile, new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                ShopFile = file;
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }
                );
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    @Override
    public void onSuccess(String json, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(json, headers, url, actionId);
        hideProgressBar();
        // These ids are the ones passed to postObject: POST_SHOP_TYPE_ID for the industry list, POST_PERSON_ID for the
        // company info, POST_MODIFY_PERSON_ID for the save.
        switch (actionId) {
            case AppContant.POST_MODIFY_PERSON_ID:
                ResultData<MyPersonInfo> data2 = JsonUtils.fromJsonGeneric(json, new TypeReference<ResultData<MyPersonInfo>>() {
                });
                // On success, the entered name, address and industry are copied into the stored
                // login data, plus the new portrait path when the reply carries one. The activity
                // then finishes with RESULT_OK (-1).
                if (data2 != null && data2.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast("修改成功");
                    CommUtils.hideSoftKeyboard(this);
                    UserData data = PersistentUtil.loadLoginData(mContext);
                    data.setCompany_user_name(nameEdt.getText().toString());
                    data.setAddress(addressEdt.getText().toString());
                    data.setIndustry_id(String.valueOf(num));
                    data.setIndustry_id(mType);
                    if (data2.getResult().getEoHTCompanyInfo().getHead_portrait_path() != null) {
                        data.setHead_portrait_path(data2.getResult().getEoHTCompanyInfo().getHead_portrait_path());
                    }
                    PersistentUtil.saveLoginData(mContext, data);
                    Intent intent = new Intent();
                    MyDetialActivity.this.setResult(-1, intent);
                    MyDetialActivity.this.finish();
                } else if (data2 != null && !data2.getError_code().equals(AppErrorCode.FAILURE)) {
                    // A failure code other than AppErrorCode.FAILURE is shown raw in a toast,
                    // while FAILURE itself shows nothing.
                    ViewUtils.showShortToast(data2.getError_code());
                }
                break;
            case AppContant.POST_PERSON_ID:

                ResultData<MyPersonInfo> data1 = JsonUtils.fromJsonGeneric(json, new TypeReference<ResultData<MyPersonInfo>>() {
                });
                if (data1 != null && data1.getError_code().equals(AppErrorCode.SUCCESS)) {
                    mMyPersonInfoData = data1.getResult();
                    // Without company info the form keeps its empty fields and the spinner never
                    // gets an adapter.
                    if (mMyPersonInfoData == null || mMyPersonInfoData.getEoHTCompanyInfo() == null) {
                        return;
                    }
                    MyPersonData data = mMyPersonInfoData.getEoHTCompanyInfo();
                    // Each field is written only when the server value is non-empty, so missing
                    // data leaves the layout's text in place.
                    if (data.getHead_portrait_path() != null && data.getHead_portrait_path().length() > 0) {
                        ViewUtils.getRingImageLoading(mContext, PersistentUtil.loadImagePath(mContext) + data.getHead_portrait_path(), photoIv);
                    }
                    if (data.getComp_name() != null && data.getComp_name().length() > 0)
                        nameEdt.setText(data.getComp_name());
                    if (data.getComp_address() != null && data.getComp_address().length() > 0)
                        addressEdt.setText(data.getComp_address());
                    if (data.getPhone_number() != null && data.getPhone_number().length() > 0) {
                        phoneEdt.setText(data.getPhone_number());
                    }
                    if (data.getOwner() != null && data.getOwner().length() > 0) {
                        owner.setText(data.getOwner());
                    }
                    if (data.getEnforce_name() != null) {
                        zhifaTv.setText(data.getEnforce_name());
                    }
                    // The adapter is built here because this response arrives only after case POST_SHOP_TYPE_ID
                    // has filled mList.
                    ArrayAdapter arrayAdapter = new ArrayAdapter<String>(MyDetialActivity.this, R.layout.layout, R.id.complaints_time, mList);
                    spinner2.setAdapter(arrayAdapter);

                    // The saved industry_id is matched against the keys in typeList, and the
                    // mList.size() bound works because both lists have the same length. For
                    // example, with keys "0", "12", "15" and an id of "15", position 2 is selected
                    // and mType becomes "15". An id with no match leaves the selection and mType
                    // unchanged.
                    if (StringUtils.isNotEmpty(data.getIndustry_id())) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (typeList.get(i).getParam_key().equals(data.getIndustry_id())) {
                                spinner2.setSelection(i, true);
                                mType = data.getIndustry_id();
                            }
                        }
                    } else {
                        // With no saved industry the placeholder is selected and mType is "0",
                        // which saveOrEdit rejects until the user picks an industry.
                        spinner2.setSelection(0, true);
                        mType = "0";
                    }

                    if (data.getImg_path() != null && data.getImg_path().length() > 0) {
                        ViewUtils.getImageUpLoading(mContext, PersistentUtil.loadImagePath(mContext) + data.getImg_path(), shipIv);
                    }
                } else if (data1 != null && !data1.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(data1.getError_code());
                }
                break;
            case AppContant.POST_SHOP_TYPE_ID:
                ResultData<CompanyIndustryData> data3 = JsonUtils.fromJsonGeneric(json, new TypeReference<ResultData<CompanyIndustryData>>() {
                });
                if (data3 != null && data3.getError_code().equals(AppErrorCode.SUCCESS) && data3.getResult() != null) {
                    // The loop runs size + 1 times: i = 0 adds the placeholder and i = 1..n copies
                    // industry i - 1. For 3 industries, mList and typeList each end up with 4
                    // entries.
                    for (int i = 0; i < data3.getResult().getEoHTCompanyIndustryList().size() + 1; i++) {
                        if (i == 0) {
                            ParamTypeData type = new ParamTypeData();
                            type.setParam_value("请选择所属行业");
                            type.setParam_key("0");
                            typeList.add(type);
                            mList.add("请选择所属行业");
                        } else {
                            mList.add(data3.getResult().getEoHTCompanyIndustryList().get(i - 1).getParam_value());
                            ParamTypeData type = new ParamTypeData();
                            type.setParam_value(data3.getResult().getEoHTCompanyIndustryList().get(i - 1).getParam_value());
                            type.setParam_key(data3.getResult().getEoHTCompanyIndustryList().get(i - 1).getParam_key());
                            typeList.add(type);
                        }
                    }
                }
                // The company request is sent whether or not the industry list parsed, as long as
                // the login data has a token and a comp_id.
                if (mData != null && mData.getToken() != null && mData.getComp_id() != null) {
                    RequestParams params=new RequestParams();
                    params.put("compId",mData.getComp_id());
                    VolleyManager.getInstance().postObject(AppContant.POST_PERSON_URL,params,this,AppContant.POST_PERSON_ID);
                }
                break;
        }
    }

}
