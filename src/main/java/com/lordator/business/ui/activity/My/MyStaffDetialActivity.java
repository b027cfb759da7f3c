/*
 * Shows one staff record in either add mode or view mode, chosen by the which extra, and lets the
 * user fill in name, sex, age, phone, a due date and two pictures, then posts them to the server.
 * initView sets the mode and input limits, initData fetches an existing record in view mode, and
 * onSuccess either fills the form or closes the screen, depending on which of three requests
 * answered. The two picture buttons share the flag field with one gallery callback, which reads
 * flag to decide whether the chosen image becomes the head portrait or the health picture. A
 * successful save or delete finishes with RESULT_OK.
 */
package com.lordator.business.ui.activity.My;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.lordator.business.common.widget.CircleImageView;
import com.lordator.business.common.widget.ImagePopupWindow;
import com.lordator.business.entity.My.MyStaffData;
import com.lordator.business.entity.My.MyStaffInfoData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.activity.ImagePagerActivity;
import com.lordator.business.ui.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

public class MyStaffDetialActivity extends BaseActivity {
    LinearLayout topLl;
    TextView titleTv;
    TextView dataTv;
    CircleImageView photoIv;
    ImageView healthIv;
    LinearLayout rightLayout;
    ImageView rightIconIv;
    EditText staffNameEdt;
    EditText staffAgeEdt;
    EditText staffPhoneEdt;
    TextView staffSexTv;
    TextView rightTextTv;
    TextView doTv;
    TextView goTv;
    /**
     * pop is replaced on every tap of a picture button, so only the latest popup is referenced.
     */
    private ImagePopupWindow pop;
    /**
     * Photofile holds the head portrait and PictureFile the health image; each holds the picked
     * file and is swapped for the compressed copy once compression succeeds.
     */
    private File Photofile;
    private File PictureFile;
    private StringBuffer stringBuilder;
    private UserData userData;
    private String staffId;
    /**
     * flag tells the gallery callback which image is being picked: 1 for the health image, 2 for
     * the head portrait, and 0 before any pick.
     */
    private int flag = 0;
    /**
     * mWhich comes from the which extra: 1 means add mode, and 2 means view mode with edit and
     * delete. It is -1 when the extra is missing, which leaves the layout defaults in place.
     */
    private int mWhich = 0;
    /**
     * isClick becomes true once right() has switched view mode into editing, so the next tap on
     * the right button saves.
     */
    private boolean isClick;

    @Override
    protected int initLayout() {
        return R.layout.activity_my_staff_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        userData = PersistentUtil.loadLoginData(mContext);
        Intent intent = getIntent();
        mWhich = intent.getIntExtra("which", -1);
        staffId = intent.getStringExtra("staffId");
        // Add mode makes every input editable, shows the save icon and hides doTv, so the right
        // button alone submits.
        if (mWhich == 1) {
            titleTv.setText("添加员工");
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            staffSexTv.setClickable(true);
            staffNameEdt.setClickable(true);
            staffNameEdt.setEnabled(true);
            staffAgeEdt.setClickable(true);
            staffAgeEdt.setEnabled(true);
            staffPhoneEdt.setClickable(true);
            staffPhoneEdt.setEnabled(true);
            photoIv.setClickable(true);
            healthIv.setClickable(true);
            dataTv.setClickable(true);
        } else if (mWhich == 2) {
            doTv.setText("删除");
            titleTv.setText("员工信息");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            rightLayout.setVisibility(View.VISIBLE);
            staffSexTv.setClickable(false);
            staffNameEdt.setClickable(false);
            staffNameEdt.setEnabled(false);
            staffAgeEdt.setClickable(false);
            staffAgeEdt.setEnabled(false);
            staffPhoneEdt.setClickable(false);
            staffPhoneEdt.setEnabled(false);
            photoIv.setClickable(false);
            healthIv.setClickable(false);
            dataTv.setClickable(false);
        }
        staffNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than eight characters is cut back to the first eight. The setText
                // call fires this watcher again, but the shortened text no longer exceeds the
                // limit, so the recursion stops there.
                if (s.length() > 8) {
                    ViewUtils.showShortToast(getString(R.string.name_length));
                    MyStaffDetialActivity.this.staffNameEdt.setText(s.toString().substring(0,
                            8));
                    Editable etext = staffNameEdt.getText();
                    // Replacing the text resets the cursor, so it is moved to the end for further
                    // typing.
                    Selection.setSelection(etext, etext.length());
                }
            }
        });
        staffAgeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same trimming with a two-character cap: pasting 123 leaves 12 and shows the age
                // toast.
                if (s.length() > 2) {
                    ViewUtils.showShortToast(getString(R.string.age_length));
                    MyStaffDetialActivity.this.staffAgeEdt.setText(s.toString().substring(
                            0, 2));
                    Editable etext = staffAgeEdt.getText();
                    Selection.setSelection(etext, etext.length());
                }
            }
        });
        staffPhoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone numbers are capped at eleven characters in the same way.
                if (s.length() > 11) {
                    ViewUtils.showShortToast(getString(R.string.phone_length));
                    MyStaffDetialActivity.this.staffPhoneEdt.setText(s.toString().substring(
                            0, 11));
                    Editable etext = staffPhoneEdt.getText();
                    Selection.setSelection(etext, etext.length());
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Only view mode has a record to load; add mode starts with an empty form.
        if (mWhich == 2) {
            // An empty staffId skips the request and leaves the form blank.
            if ("".equals(staffId)) {
                return;
            }
            RequestParams params = new RequestParams();
            params.put("staffId", staffId);
            // compId is sent only when the stored login data and its company id are both present.
            if (userData != null) {
                if (userData.getComp_id() != null) {
                    params.put("compId", userData.getComp_id());
                }
            }
            // The reply arrives in onSuccess under action id POST_STAFF_DETIAL_ID.
            VolleyManager.getInstance().postObject(AppContant.POST_STAFF_DETIAL_URL,
                    params, this, AppContant.POST_STAFF_DETIAL_ID);
            // The progress bar stays up until onSuccess hides it.
            showProgressBar("", false, false);
        }
    }

    /**
     * Tapping the date field opens a date dialog seeded with the field's current text. The
     * keyboard is hidden first.
     */
    void healthy() {
        CommUtils.hideSoftKeyboard(MyStaffDetialActivity.this);
        CommUtils.dateDialog(MyStaffDetialActivity.this,
                dataTv, dataTv.getText().toString());
    }

    void back() {
        CommUtils.hideSoftKeyboard(MyStaffDetialActivity.this);
        finish();
    }

    /**
     * In add mode the right button saves at once. In view mode the first tap unlocks the inputs
     * and shows the save icon, and every later tap saves. isClick is never reset, so the screen
     * stays in editing.
     */
    void right() {
        if (mWhich == 1) {
            loadData();
        } else {
            if (isClick == false) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                staffSexTv.setClickable(true);
                staffNameEdt.setClickable(true);
                staffNameEdt.setEnabled(true);
                staffAgeEdt.setClickable(true);
                staffAgeEdt.setEnabled(true);
                staffPhoneEdt.setClickable(true);
                staffPhoneEdt.setEnabled(true);
                photoIv.setClickable(true);
                healthIv.setClickable(true);
                dataTv.setClickable(true);
            } else {
                loadData();
            }
        }
    }

    void photo() {
        CommUtils.hideSoftKeyboard(MyStaffDetialActivity.this);
        // flag must be set before the picker opens, because the shared gallery callback reads it
        // only when the result comes back.
        flag = 2;
        pop = new ImagePopupWindow(this);
        pop.showAtLocation(topLl, Gravity.CENTER, 0, 0);
        pop.setOnPicTypeListener(new ImagePopupWindow.OnPicTypeListener() {
            @Override
            public void onCamera() {
                // Camera and gallery use fixed request codes; the callback ignores them and relies
                // on flag instead.
                GalleryFinal.openCamera(AppContant.REQUEST_CAMERA_ID, mOnHanlderResultCallback);
            }

            @Override
            public void onPhoto() {
                GalleryFinal.openGallerySingle(AppContant.REQUEST_PHOTO_ID,
                        mOnHanlderResultCallback);
            }
        });
    }

    void health() {
        CommUtils.hideSoftKeyboard(MyStaffDetialActivity.this);
        // Same popup as photo(), but flag 1 sends the picked image to the health picture.
        flag = 1;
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

    void sex() {
        CommUtils.hideSoftKeyboard(MyStaffDetialActivity.this);
        // The sex chooser is inflated again on every tap, and its background is dimmed to alpha
        // 150 of 255.
        View popWindow = mInflater.inflate(R.layout.popup_sex, null);
        popWindow.setFocusable(true);
        popWindow.getBackground().setAlpha(150);
        final PopupWindow sexPop = new PopupWindow(popWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        sexPop.setFocusable(true);
        sexPop.setOutsideTouchable(true);
        // A background drawable is set so that the outside-touch setting can dismiss the popup.
        sexPop.setBackgroundDrawable(new BitmapDrawable());
        sexPop.setAnimationStyle(R.style.popupAnimation);
        sexPop.showAtLocation(topLl, Gravity.BOTTOM, 0, 0);
        TextView maleTv = (TextView) popWindow.findViewById(R.id.male_tv);
        TextView femaleTv = (TextView) popWindow.findViewById(R.id.female_tv);
        TextView notInit = (TextView) popWindow.findViewById(R.id.not_init_tv);
        // Touching the dimmed area around the choices dismisses the popup without changing the
        // sex.
        popWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexPop.dismiss();
            }
        });
        maleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice writes its label into staffSexTv, and loadData later sends that text
                // unchanged as staffSex.
                staffSexTv.setText("男");
                sexPop.dismiss();
            }
        });
        femaleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                staffSexTv.setText("女");
                sexPop.dismiss();
            }
        });
        notInit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                staffSexTv.setText("未设置");
                sexPop.dismiss();
            }
        });

    }

    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, final List<PhotoInfo> resultList) {
            // Only the first picked image is used. flag decides which file field and view receive
            // it, and any other flag value ignores the result.
            if (flag == 1) {
                PictureFile = new File(resultList.get(0).getPhotoPath());
                Glide.with(MyStaffDetialActivity.this).load(PictureFile).into(healthIv);
                // Compression runs in the background. Until onSuccess replaces PictureFile the
                // original file is held, so a save made before then uploads the original; on error
                // the original stays.
                CommUtils.compressImg(mContext, PictureFile, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        PictureFile = file;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            } else if (flag == 2) {
                Photofile = new File(resultList.get(0).getPhotoPath());
                Glide.with(MyStaffDetialActivity.this).load(Photofile).into(photoIv);
                // Same compression handling as above, applied to the head portrait file.
                CommUtils.compressImg(mContext, Photofile, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Photofile = file;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        }

        // A failed pick leaves both files and both image views unchanged.
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    private void loadData() {
        // Fields are checked in the order name, sex, age, phone, date. The first empty one shows
        // its toast and stops the save.
        if (staffNameEdt.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.staff_name));
            return;
        } else if (staffSexTv.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.staff_sex));
            return;
        } else if (staffAgeEdt.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.staff_age));
            return;
        } else if (staffPhoneEdt.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.staff_phone));
            return;
        } else if (dataTv.getText().toString().length() == 0) {
            ViewUtils.showShortToast(getString(R.string.staff_date));
            return;
        }
        // Both pictures are required only when adding. When editing, a picture is sent only if one
        // was picked during this visit.
        if (mWhich == 1) {
            if (Photofile == null) {
                ViewUtils.showShortToast(getText(R.string.choose_photo));
                return;
            } else if (PictureFile == null) {
                ViewUtils.showShortToast(getText(R.string.choose_picture));
                return;
            }
        }
        RequestParams params = new RequestParams();
        if (Photofile != null) {
            params.put("headPortraitPath", Photofile);
        }
        if (PictureFile != null) {
            params.put("healthPath", PictureFile);
        }
        if (userData != null) {
            if (userData.getComp_id() != null) {
                params.put("compId", userData.getComp_id());
            }
        }
        params.put("staffName", staffNameEdt.getText().toString());
        params.put("staffSex", staffSexTv.getText().toString());
        params.put("staffAge", staffAgeEdt.getText().toString());
        params.put("phoneNumber", staffPhoneEdt.getText().toString());
        params.put("dueDate", dataTv.getText().toString());
        // staffId is attached only when it is non-empty, so an add carries no staffId and an edit
        // carries the record's id.
        if (staffId != null) {
            if (staffId.length() > 0) {
                params.put("staffId", staffId);
            }
        }
        // The reply arrives in onSuccess under action id POST_ADD_MODIFY_STAFF_ID.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_STAFF_URL,
                params, this, AppContant.POST_ADD_MODIFY_STAFF_ID);
        showProgressBar("", false, false);
    }

    void doSome() {
        // doTv saves in add mode and asks for delete confirmation in view mode.
        if (mWhich == 1) {
            loadData();
        } else if (mWhich == 2) {
            final CommonDialog outLogin = new CommonDialog(MyStaffDetialActivity.this);
            // The negative button carries the confirm label and the positive button the cancel
            // label, which is why the delete request is sent from onNegativeButton.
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
                    // The reply arrives in onSuccess under action id POST_STAFF_DELETE_ID.
                    RequestParams params = new RequestParams();
                    if (userData != null) {
                        if (userData.getComp_id() != null) {
                            params.put("compId", userData.getComp_id());
                        }
                    }
                    // staffId here is the id the screen was opened with.
                    params.put("staffId", staffId);
                    VolleyManager.getInstance().postObject(AppContant.POST_STAFF_DELETE_URL,
                            params,
                            MyStaffDetialActivity.this,
                            AppContant.POST_STAFF_DELETE_ID);
                    showProgressBar("", false,
                            false);
                    outLogin.dismiss();
                }
            });
            outLogin.show();
        }
    }

    /**
     * Routes replies by action id: POST_STAFF_DETIAL_ID for detail, POST_ADD_MODIFY_STAFF_ID for
     * add/modify and POST_STAFF_DELETE_ID for delete. The progress bar is hidden for every reply.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url,
                          int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_STAFF_DETIAL_ID:
                ResultData<MyStaffInfoData> staffInfoData = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<MyStaffInfoData>>() {
                });
                // A reply counts as success only when error_code equals SUCCESS. A FAILURE code
                // shows nothing, and any other code is shown to the user as it stands.
                if (staffInfoData != null && staffInfoData.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (staffInfoData.getResult().getEoHTStaffInfo() != null) {
                        MyStaffData data = staffInfoData.getResult().getEoHTStaffInfo();
                        if (data == null) {
                            return;
                        }
                        if (data.getHead_portrait_path() != null) {
                            // Server image paths are joined to the stored image base path before
                            // loading; the portrait loads as a ring image.
                            ViewUtils.getRingImageLoading(mContext, PersistentUtil.loadImagePath(mContext) + data.getHead_portrait_path(), photoIv);
                        }
                        if (data.getStaff_name() != null) {
                            staffNameEdt.setText(data.getStaff_name());
                        }
                        if (data.getStaff_sex() != null) {
                            staffSexTv.setText(data.getStaff_sex());
                        }
                        if (data.getStaff_age() != null) {
                            staffAgeEdt.setText(data.getStaff_age());
                        }
                        if (data.getPhone_number() != null) {
                            staffPhoneEdt.setText(data.getPhone_number());
                        }
                        if (data.getDue_date() != null) {
                            // due_date is converted to milliseconds and shown as yyyy-MM-dd, and
                            // that same text is later sent back as dueDate.
                            dataTv.setText(CommUtils.getMillisSecsDate(data.getDue_date().getTime(), "yyyy-MM-dd"));
                        }
                        if (data.getHealth_path() != null) {
                            ViewUtils.getImageUpLoading(mContext, PersistentUtil.loadImagePath(mContext) + data.getHealth_path(), healthIv);
                        }
                        // The record's status_flag is passed to helpers that set doTv, rightIconIv
                        // and goTv; goTv also receives a text built from the return reason.
                        CommUtils.delete(data.getStatus_flag(), doTv);
                        CommUtils.visible(data.getStatus_flag(), rightIconIv);
                        CommUtils.goOut(data.getStatus_flag(), "退回原因：" + data.getReturn_reason(), goTv);
                    }
                } else if (staffInfoData != null && !staffInfoData.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(staffInfoData.getError_code());
                }
                break;
            case AppContant.POST_ADD_MODIFY_STAFF_ID:
                ResultData<Void> staff = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                if (staff != null && staff.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // The toast text differs by mode, but both modes finish with RESULT_OK and an
                    // empty intent.
                    if (mWhich == 1) {
                        ViewUtils.showShortToast("添加成功");
                    } else if (mWhich == 2) {
                        ViewUtils.showShortToast("修改成功");
                    }
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (staff != null && !staff.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(staff.getError_code());
                }
                break;
            case AppContant.POST_STAFF_DELETE_ID:
                ResultData<Void> delete = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                // A successful delete also closes the screen with RESULT_OK.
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

    private void imageBrower(int position, ArrayList<String> arrayList) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        Bundle bundle = new Bundle();// //传入的是图片资源的集合
        bundle.putSerializable(
                "image_urls", arrayList);
        bundle.putInt("image_index",
                position);// 传入的是点击图片的position
        bundle.putString("DEVICE_IMAGECOD",
                "BodyFatEquipmentDetailActivity");
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
