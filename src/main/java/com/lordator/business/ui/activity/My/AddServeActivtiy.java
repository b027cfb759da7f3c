/*
 * Shows a form for one service entry with a type spinner, title, description, photo and publish
 * date. The form either starts blank and editable (extra "which" = 1) or is filled from a passed
 * ServeData in read-only mode (which = 2), where the first tap on the top-right button unlocks it.
 * The spinner lists a prompt row followed by the types from the "list" extra, so spinner position
 * n maps to list index n-1. Saving checks the inputs and posts them, and deleting posts the
 * serviceId after a confirm dialog. Both replies come back through onSuccess, keyed by action id,
 * which shows a toast and finishes with RESULT_OK on success.
 */
package com.lordator.business.ui.activity.My;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.ImagePopupWindow;
import com.lordator.business.entity.My.ServeData;
import com.lordator.business.entity.My.ServeInforData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

public class AddServeActivtiy extends BaseActivity {
    LinearLayout topLl;
    Spinner serveSpinner;
    TextView titleTv;
    ImageView rightIconIv;
    EditText serveNameEdt;
    ImageView addIdentityIv;
    EditText noteEdt;
    LinearLayout putLl;
    TextView putTimeTv;
    LinearLayout resonLl;
    TextView resonTv;
    TextView doDeleteTv;

    private UserData userData;
    private ServeData mData;
    /**
     * Once true, the next save() submits the form instead of unlocking it. It is set true at start
     * in add mode, and by the first save tap in detail mode.
     */
    private boolean isClick;

    /**
     * Mode taken from the "which" extra: 1 means add, 2 means detail/edit. Any other value skips
     * both setup branches, leaving isClick false.
     */
    private int mWhich = 0;
    private List<ServeInforData> inforDatas;
    /**
     * Holds the picked photo, replaced by its compressed copy once compression succeeds. While it
     * is null, no servicePhoto is sent.
     */
    private File theFile;
    /**
     * Set only in detail mode from the passed entry. It is sent with a save so the request refers
     * to that entry, and it is the only key sent with a delete.
     */
    private String serviceId;
    private ImagePopupWindow pop;
    private List<String> stringList;
    /**
     * Current spinner position. Position 0 is the prompt row, so loadData rejects 0.
     */
    private int num = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_serve;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("添加服务");
        Intent intent = getIntent();
        mWhich = intent.getIntExtra("which", -1);
        inforDatas = new ArrayList<>();
        stringList = new ArrayList<>();
        inforDatas = (List<ServeInforData>) intent.getSerializableExtra("list");
        // Runs size+1 times. Row 0 is the prompt and row i takes entry i-1, so three types give
        // four rows.
        for (int i = 0; i < inforDatas.size() + 1; i++) {
            if (i == 0) {
                stringList.add("请选择服务类型");
            } else {
                stringList.add(inforDatas.get(i - 1).getParam_value());
            }
        }

        // Each row is inflated from R.layout.layout, with the text placed in its complaints_time
        // TextView.
        ArrayAdapter adpter = new ArrayAdapter<>(this, R.layout.layout, R.id.complaints_time, stringList);
        serveSpinner.setAdapter(adpter);
        serveSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                num = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mData = (ServeData) intent.getSerializableExtra("data");
        if (mWhich == 1) {
            isClick = true;
            rightIconIv.setImageResource(R.mipmap.ic_save);
            serveNameEdt.setClickable(true);
            serveNameEdt.setEnabled(true);
            addIdentityIv.setClickable(true);
            noteEdt.setEnabled(true);
            putTimeTv.setEnabled(true);
            putTimeTv.setClickable(true);
            serveSpinner.setEnabled(true);
            serveSpinner.setClickable(true);
        } else if (mWhich == 2) {
            titleTv.setText("服务详情");
            serveNameEdt.setClickable(false);
            serveNameEdt.setEnabled(false);
            addIdentityIv.setClickable(false);
            noteEdt.setEnabled(false);
            putTimeTv.setEnabled(false);
            putTimeTv.setClickable(false);
            serveSpinner.setEnabled(false);
            serveSpinner.setClickable(false);
            // Selects the row whose param_key equals info_id. The +1 skips the prompt row, so a
            // match at list index 2 selects row 3; if several keys match, the last one wins.
            if (mData.getInfo_id()!= null && mData.getInfo_id().length()>0) {
                for (int i = 0; i < inforDatas.size(); i++) {
                    if (inforDatas.get(i).getParam_key().equals(mData.getInfo_id())) {
                        serveSpinner.setSelection(i+1);
                    }
                }

            }

            if (mData != null && mData.getService_title() != null && mData.getService_title().length() > 0) {
                serveNameEdt.setText(mData.getService_title());
            }
            // The date is shown as yyyy-MM-dd, and that same text is later posted as publishDate.
            if (mData != null && mData.getPublish_date() != null) {
                putTimeTv.setText(CommUtils.getMillisSecsDate(mData.getPublish_date()
                        .getTime(), "yyyy-MM-dd"));
            }
            if (mData != null && mData.getService_photo() != null && mData.getService_photo().length() > 0) {
                // service_photo is relative, so it is prefixed with the image base path stored by
                // PersistentUtil.
                ViewUtils.getImageLoading(mContext, PersistentUtil.loadImagePath(mContext) + mData
                        .getService_photo(), addIdentityIv);
            }
            if (mData != null && mData.getService_content() != null && mData.getService_content().length() > 0) {
                noteEdt.setText(mData.getService_content());
            }
            // For "0" and "2" the top-right button is hidden, so the form can never be unlocked.
            // Only "1" shows the edit button, the delete action and the reason row.
            if (mData != null && mData.getService_operation() != null) {
                if (mData.getService_operation().equals("0")) {
                    rightIconIv.setVisibility(View.GONE);
                }
                if (mData.getService_operation().equals("2")) {
                    rightIconIv.setVisibility(View.GONE);
                }
                if (mData.getService_operation().equals("1")) {
                    rightIconIv.setVisibility(View.VISIBLE);
                    rightIconIv.setImageResource(R.mipmap.ic_edit);
                    doDeleteTv.setVisibility(View.VISIBLE);
                    doDeleteTv.setText("删除");
                    resonLl.setVisibility(View.VISIBLE);
                    if (mData.getReason() != null) {
                        resonTv.setText(mData.getReason());
                    }
                }
            }
            if (mData.getService_id() != null && mData.getService_id().length() > 0) {
                serviceId = mData.getService_id();
            }
        }
    }

    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    /**
     * Both the camera and gallery choices report to the same callback, which updates theFile.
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

    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList) {
            // Only the first photo is used. The preview shows the original at once; until
            // compression reports success, theFile still points at that original, so a save in
            // between uploads the uncompressed file.
            theFile = new File(photoList.get(0).getPhotoPath());
            Glide.with(AddServeActivtiy.this).load(theFile).into(addIdentityIv);
            CommUtils.compressImg(mContext, theFile, new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    theFile = file;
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

    void put() {
        CommUtils.hideSoftKeyboard(this);
        // Passes putTimeTv itself and its current text to the shared date dialog helper.
        CommUtils.dateDialog(this, putTimeTv, putTimeTv.getText().toString());
    }

    /**
     * In detail mode the first tap makes the form editable and swaps the icon to save; every later
     * tap, and the first tap in add mode, calls loadData.
     */
    void save() {
        CommUtils.hideSoftKeyboard(this);
        if (!isClick) {
            isClick = true;
            rightIconIv.setImageResource(R.mipmap.ic_save);
            serveNameEdt.setClickable(true);
            serveNameEdt.setEnabled(true);
            addIdentityIv.setClickable(true);
            addIdentityIv.setEnabled(true);
            noteEdt.setEnabled(true);
            noteEdt.setClickable(true);
            putTimeTv.setEnabled(true);
            putTimeTv.setClickable(true);
            serveSpinner.setEnabled(true);
            serveSpinner.setClickable(true);

        } else {
            loadData();
        }
    }

    private void loadData() {
        // Checks run in order (title, description, type, then photo and date in add mode only) and
        // stop at the first failure with a toast.
        if (serveNameEdt.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.serve_title));
            return;
        }
        if (noteEdt.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.serve_note));
            return;
        }
        if (num == 0){
            ViewUtils.showShortToast("请选择服务类型");
            return;
        }
        // Detail mode skips the photo and date checks. There theFile may stay null, and the date
        // field holds the loaded date.
        if (mWhich == 1) {
            if (theFile == null) {
                ViewUtils.showShortToast(getText(R.string.serve_photo));
                return;
            }
            if (putTimeTv.getText().toString().length() == 0) {
                ViewUtils.showShortToast(getString(R.string.serve_time));
                hideProgressBar();
                return;
            }

        }
        RequestParams params = new RequestParams();
        UserData userData = PersistentUtil.loadLoginData(mContext);
        if (userData != null && userData.getComp_id() != null) {
            params.put("compId", userData.getComp_id());
        }
        // Present only in detail mode, which makes this post refer to the existing entry. Add mode
        // omits it.
        if (serviceId != null && serviceId.length() > 0) {
            params.put("serviceId", serviceId);
        }
        if (theFile != null) {
            params.put("servicePhoto", theFile);
        }
        params.put("serviceTitle", serveNameEdt.getText().toString());
        params.put("serviceContent", noteEdt.getText().toString());
        // Add and edit both send serviceOperation "0" and commitFlag "0".
        params.put("serviceOperation", "0");
        params.put("commitFlag", "0");
        // num was checked to be non-zero above, so num-1 is a valid index. For example, spinner
        // row 2 sends the key of inforDatas[1].
        params.put("infoId",inforDatas.get(num-1).getParam_key());
        params.put("publishDate", putTimeTv.getText().toString());
        // Action id POST_ADD_SERVE_ID routes the response to the matching case in onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_SERVE_URL, params, this, AppContant.POST_ADD_SERVE_ID);
        // The progress bar stays up until onSuccess hides it.
        showProgressBar("", false, false);
    }

    /**
     * The negative button carries the "sure" label and performs the delete; the positive button
     * carries the cancel label and only dismisses.
     */
    void delete() {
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
                RequestParams params = new RequestParams();
                UserData userData = PersistentUtil.loadLoginData(mContext);
                if (userData != null && userData.getComp_id() != null) {
                    params.put("compId", userData.getComp_id());
                }
                params.put("serviceId", serviceId);
                // serviceOperation "2" marks this post as a delete, unlike the "0" sent by save.
                params.put("serviceOperation", "2");
                VolleyManager.getInstance().postObject(AppContant.POST_DELETE_SERVE_URL, params, AddServeActivtiy.this, AppContant.POST_DELETE_SERVE_ID);
                showProgressBar("", false, false);
                outLogin.dismiss();
            }
        });

        outLogin.show();
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        // The base class handles the response first, then the progress bar shown by save or delete
        // is hidden.
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();

        switch (actionId) {
            case AppContant.POST_ADD_SERVE_ID:
                ResultData<Void> serveData = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<Void>>() {
                        });
                // The success toast wording depends on mWhich. RESULT_OK is returned with an empty
                // Intent and the screen closes.
                if (serveData != null && serveData.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (mWhich == 1) {
                        ViewUtils.showShortToast("添加成功");
                    } else if (mWhich == 2) {
                        ViewUtils.showShortToast("修改成功");
                    }
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (serveData != null && !serveData.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(serveData.getError_code());
                }

                break;
            case AppContant.POST_DELETE_SERVE_ID:
                ResultData<Void> delete = JsonUtils.fromJsonGeneric(response,
                        new TypeReference<ResultData<Void>>() {
                        });
                if (delete != null && delete.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast("删除成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (delete != null && !delete.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(delete.getError_code());
                }

                break;
        }

    }
}
