/*
 * Shows one supplier record, either as an empty form for adding (extra which = 1) or as a
 * read-only detail view (which = 2) that can be unlocked for editing or deleted. Three image slots
 * hold a business license, a permit and a product certificate. Tapping a slot opens a
 * camera-or-gallery popup, and flag remembers which slot was tapped so the shared picker callback
 * can store the chosen File and preview it. A long press clears a local pick or asks the server to
 * delete the stored photo. Saving posts the text fields and any picked files, and onSuccess
 * handles each reply by action id and closes with RESULT_OK after a save or a record delete.
 */
package com.lordator.business.ui.activity.My;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.lordator.business.entity.Account.OrderInfoData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.dialog.CommonDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

public class OrderDetialActivity extends BaseActivity {
    TextView titleTv;
    EditText foodOrderEdt;
    EditText foodOrderTelEdt;
    EditText foodOrderAddressEdt;
    ImageView businessLicsenseIv;
    ImageView permitLicsenseIv;
    ImageView certificateLicsenseIv;
    LinearLayout topLl;
    /**
     * Each file stays null until a photo is picked for its slot, and becomes an empty-path File
     * when a long press clears the pick. Every check in this class treats both of these as meaning
     * there is no local photo.
     */
    private File businessfile, permitFile, certificateFile;
    LinearLayout rightLayout;
    ImageView rightIconIv;
    TextView doTv;
    private ImagePopupWindow pop;
    /**
     * flag is the slot the next picker result belongs to: 1 business license, 2 permit, 3
     * certificate, and 0 before any slot has been tapped. mWhich is the screen mode from the
     * intent, or -1 when the extra is absent.
     */
    private int flag = 0, mWhich = 0;
    /**
     * Stays false in detail mode until the first right-button tap unlocks the form. After that,
     * the same button saves.
     */
    private boolean isClick;
    /**
     * The record passed in as the data extra, or null when none was sent. Its photo paths are
     * relative and get the saved image prefix before they are loaded.
     */
    private OrderInfoData mOrderInfoData;
    private UserData userData;

    @Override
    protected int initLayout() {
        return R.layout.activity_order_detial;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Loaded once here and reused by loadData and by the supplier delete in doSome.
        userData = PersistentUtil.loadLoginData(mContext);
        Intent intent = getIntent();
        // For -1 or any other value, neither branch below runs and the views keep their layout
        // defaults.
        mWhich = intent.getIntExtra("which", -1);
        mOrderInfoData = (OrderInfoData) intent.getSerializableExtra("data");
        // Add mode: the bottom action is hidden, the right button saves immediately, and every
        // input and image slot is editable from the start.
        if (mWhich == 1) {
            doTv.setVisibility(View.GONE);
            titleTv.setText("添加供货商");
            rightIconIv.setImageResource(R.mipmap.ic_save);
            foodOrderEdt.setEnabled(true);
            foodOrderTelEdt.setEnabled(true);
            foodOrderAddressEdt.setEnabled(true);
            businessLicsenseIv.setClickable(true);
            businessLicsenseIv.setEnabled(true);
            permitLicsenseIv.setClickable(true);
            permitLicsenseIv.setEnabled(true);
            certificateLicsenseIv.setClickable(true);
            certificateLicsenseIv.setEnabled(true);
        } else if (mWhich == 2) {
            doTv.setText("删除");
            titleTv.setText("供货商详情");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            rightLayout.setVisibility(View.VISIBLE);
            foodOrderEdt.setEnabled(false);
            foodOrderTelEdt.setEnabled(false);
            foodOrderAddressEdt.setEnabled(false);
            businessLicsenseIv.setClickable(false);
            businessLicsenseIv.setEnabled(false);
            permitLicsenseIv.setClickable(false);
            permitLicsenseIv.setEnabled(false);
            certificateLicsenseIv.setClickable(false);
            certificateLicsenseIv.setEnabled(false);
            init();
        }

        // The long-press handlers are set in every mode. A disabled view does not deliver presses,
        // so in detail mode they only act after the slots have been unlocked.
        businessLicsenseIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The dialog opens only when the slot has something to remove: a non-empty local
                // pick, or a non-empty stored path on the record.
                if ((businessfile != null && !businessfile.getPath().equals("")) ||
                        (mOrderInfoData != null && !mOrderInfoData.getBusiness_license().equals(""))) {
                    final CommonDialog outLogin = new CommonDialog(OrderDetialActivity.this);
                    // The labels are swapped on purpose: the negative button shows the confirm
                    // text and the positive one shows cancel. That is why the deletion runs in
                    // onNegativeButton.
                    outLogin.setNegativeText(getString(R.string.sure));
                    outLogin.setPositiveText(getString(R.string.cancel));
                    outLogin.setTitleText("确定删除营业执照？");
                    outLogin
                            .setOnDialogListener(new CommonDialog.OnDialogListener() {
                                @Override
                                public void onPositiveButton(Dialog dialog) {
                                    outLogin.dismiss();
                                }

                                @Override
                                public void onNegativeButton(Dialog dialog) {
                                    // A locally picked file is cleared without a server call. It
                                    // becomes an empty-path File rather than null, and loadData
                                    // skips empty paths, so nothing is uploaded. The server is
                                    // asked to delete when no file is picked in this screen, or
                                    // when the pick was already cleared.
                                    if (businessfile != null && !businessfile.getPath().equals("")) {
                                        businessfile = new File("");
                                        ViewUtils.getImageUpLoading(mContext, "", businessLicsenseIv);
                                    } else {
                                        delete(1);
                                    }
                                    outLogin.dismiss();
                                }
                            });
                    outLogin.show();
                    return true;
                }
                // A long press that opened the dialog is consumed, so no click opens the picker on
                // release. Otherwise the ordinary click still opens it.
                return false;
            }
        });
        permitLicsenseIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Same flow as the business license slot, applied to the permit. Confirming sends
                // photo type 2 when there is no local pick to clear.
                if ((permitFile != null && !permitFile.getPath().equals("")) ||
                        (mOrderInfoData != null && !mOrderInfoData.getLicence().equals(""))) {
                    final CommonDialog outLogin = new CommonDialog(OrderDetialActivity.this);
                    outLogin.setNegativeText(getString(R.string.sure));
                    outLogin.setPositiveText(getString(R.string.cancel));
                    outLogin.setTitleText("确定删除许可证？");
                    outLogin
                            .setOnDialogListener(new CommonDialog.OnDialogListener() {
                                @Override
                                public void onPositiveButton(Dialog dialog) {
                                    outLogin.dismiss();
                                }

                                @Override
                                public void onNegativeButton(Dialog dialog) {
                                    if (permitFile != null && !permitFile.getPath().equals("")) {
                                        permitFile = new File("");
                                        ViewUtils.getImageUpLoading(mContext, "", permitLicsenseIv);
                                    } else {
                                        delete(2);
                                    }
                                    outLogin.dismiss();
                                }
                            });
                    outLogin.show();
                    return true;
                }
                return false;
            }
        });
        certificateLicsenseIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same flow again for the product certificate, using photo type 3.
                if ((certificateFile != null && !certificateFile.getPath().equals("")) ||
                        (mOrderInfoData != null && !mOrderInfoData.getProduct_certificate().equals(""))) {
                    final CommonDialog outLogin = new CommonDialog(OrderDetialActivity.this);
                    outLogin.setNegativeText(getString(R.string.sure));
                    outLogin.setPositiveText(getString(R.string.cancel));
                    outLogin.setTitleText("确定删除产品合格证？");
                    outLogin.setOnDialogListener(new CommonDialog.OnDialogListener() {
                                                     @Override
                                                     public void onPositiveButton(Dialog dialog) {
                                                         outLogin.dismiss();
                                                     }

                                                     @Override
                                                     public void onNegativeButton(Dialog dialog) {
                                                         if (certificateFile != null && !certificateFile.getPath().equals("")) {
                                                             certificateFile = new File("");
                                                             ViewUtils.getImageUpLoading(mContext, "", certificateLicsenseIv);
                                                         } else {
                                                             delete(3);
                                                         }
                                                         outLogin.dismiss();
                                                     }
                                                 }
                    );
                    outLogin.show();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each text field is filled only when its value is not null, otherwise it stays blank. Each
     * image loads only when its stored path is non-empty, using the saved image prefix followed by
     * that path. An empty path leaves the slot showing its layout image.
     */
    private void init() {
        if (mOrderInfoData.getSupplier_name() != null)
            foodOrderEdt.setText(mOrderInfoData.getSupplier_name());
        if (mOrderInfoData.getSupplier_phone() != null)
            foodOrderTelEdt.setText(mOrderInfoData.getSupplier_phone());
        if (mOrderInfoData.getSupplier_adrees() != null)
            foodOrderAddressEdt.setText(mOrderInfoData.getSupplier_adrees());
        if (!mOrderInfoData.getBusiness_license().equals(""))
            ViewUtils.getImageUpLoading(mContext, PersistentUtil.loadImagePath(mContext) + mOrderInfoData.getBusiness_license(), businessLicsenseIv);
        if (!mOrderInfoData.getLicence().equals(""))
            ViewUtils.getImageUpLoading(mContext, PersistentUtil.loadImagePath(mContext) + mOrderInfoData.getLicence(), permitLicsenseIv);
        if (!mOrderInfoData.getProduct_certificate().equals(""))
            ViewUtils.getImageUpLoading(mContext, PersistentUtil.loadImagePath(mContext) + mOrderInfoData.getProduct_certificate(), certificateLicsenseIv);
    }

    /**
     * Remembers which slot the pending photo deletion targets so the POST_ORDER_DELETE_PHOTO_ID response clears the
     * right one. A second delete before the first response overwrites it.
     */
    private  int mPhotoType;
    /**
     * Asks the server to remove one stored photo of this supplier. phontType 1, 2 or 3 names the
     * slot, matching the branches in onSuccess, which also hides the progress bar shown here.
     * compId comes from a fresh load of the login data and, like supplierId, is left out when
     * missing.
     */
    private void delete(int phontType) {
        mPhotoType = phontType;
        showProgressBar("", false, false);
        RequestParams params = new RequestParams();
        UserData data = PersistentUtil.loadLoginData(mContext);
        if (data != null && data.getComp_id() != null)
            params.put("compId", data.getComp_id());
        if (mOrderInfoData != null && mOrderInfoData.getSupplier_id() != null) {
            params.put("supplierId", mOrderInfoData.getSupplier_id());
        }
        params.put("photoType", String.valueOf(phontType));
        VolleyManager.getInstance().postObject(AppContant.POST_ORDER_DELETE_PHOTO_URL, params, this, AppContant.POST_ORDER_DELETE_PHOTO_ID);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Saves the form for both add and edit through the same request. An empty supplier name shows
     * a toast and returns before any progress bar or request. Phone and address may be empty and
     * are sent as they are.
     */
    private void loadData() {
        if (foodOrderEdt.getText().toString().length() == 0) {
            ViewUtils.showShortToast("请输入供货商名称");
            return;
        }
        showProgressBar("", false, false);
        RequestParams params = new RequestParams();
        params.put("compId", userData.getComp_id());
        // supplierId is sent only when a record was passed in, and that is the only difference in
        // the request between an edit and an add.
        if (mOrderInfoData != null && mOrderInfoData.getSupplier_id() != null) {
            params.put("supplierId", mOrderInfoData.getSupplier_id());
        }
        params.put("supplierName", foodOrderEdt.getText().toString());
        params.put("supplierPhone", foodOrderTelEdt.getText().toString());
        params.put("supplierAdrees", foodOrderAddressEdt.getText().toString());
        // Only slots with a non-empty local pick send a file. Untouched slots and slots cleared by
        // a long press send nothing for that field.
        if (businessfile != null && !businessfile.getPath().equals("")) {
            params.put("businessLicensePath", businessfile);
        }
        if (permitFile != null && !permitFile.getPath().equals("")) {
            params.put("licencePath", permitFile);
        }
        if (certificateFile != null && !certificateFile.getPath().equals("")) {
            params.put("productPath", certificateFile);
        }
        VolleyManager.getInstance().postObject(AppContant.POST_ORDER_ADD_URL, params, this, AppContant.POST_ORDER_ADD_ID);
    }

    void back() {
        finish();
    }

    /**
     * In add mode a tap saves. In any other mode the first tap switches to the save icon and
     * unlocks the inputs and image slots, and every later tap saves. isClick is never set back to
     * false, so the form stays editable once unlocked.
     */
    void right() {
        if (mWhich == 1) {
            loadData();
        } else {
            if (!isClick) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                foodOrderEdt.setEnabled(true);
                foodOrderTelEdt.setEnabled(true);
                foodOrderAddressEdt.setEnabled(true);
                businessLicsenseIv.setClickable(true);
                businessLicsenseIv.setEnabled(true);
                permitLicsenseIv.setClickable(true);
                permitLicsenseIv.setEnabled(true);
                certificateLicsenseIv.setClickable(true);
                certificateLicsenseIv.setEnabled(true);
            } else {
                loadData();
            }
        }
    }

    /**
     * flag is set before the popup opens because camera and gallery results all arrive in one
     * shared callback. That callback picks the slot from flag alone and ignores the request code.
     */
    void business() {
        CommUtils.hideSoftKeyboard(this);
        flag = 1;
        pop = new ImagePopupWindow(this);
        pop.showAtLocation(this.topLl, Gravity.CENTER, 0, 0);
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

    /**
     * Same as business() but for the permit slot, with flag 2.
     */
    void permit() {
        CommUtils.hideSoftKeyboard(this);
        flag = 2;
        pop = new ImagePopupWindow(this);
        pop.showAtLocation(this.topLl, Gravity.CENTER, 0, 0);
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

    /**
     * Same as business() but for the certificate slot, with flag 3.
     */
    void certificate() {
        CommUtils.hideSoftKeyboard(this);
        flag = 3;
        pop = new ImagePopupWindow(this);
        pop.showAtLocation(this.topLl, Gravity.CENTER, 0, 0);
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

    /**
     * In detail mode the bottom button deletes the whole supplier after confirmation, using the
     * same swapped dialog buttons as the photo slots. The add-mode branch saves, just like the
     * right button.
     */
    void doSome() {
        if (mWhich == 1) {
            loadData();
        } else if (mWhich == 2) {
            final CommonDialog outLogin = new CommonDialog(this);
            outLogin.setNegativeText(getString(R.string.sure));
            outLogin.setPositiveText(getString(R.string.cancel));
            outLogin.setTitleText("确定删除？");
            outLogin
                    .setOnDialogListener(new CommonDialog.OnDialogListener() {
                        @Override
                        public void onPositiveButton(Dialog dialog) {
                            outLogin.dismiss();
                        }

                        @Override
                        public void onNegativeButton(Dialog dialog) {
                            RequestParams params = new RequestParams();
                            if (userData != null && userData.getComp_id() != null)
                                params.put("compId", userData.getComp_id());
                            if (mOrderInfoData != null && mOrderInfoData.getSupplier_id() != null) {
                                params.put("supplierId", mOrderInfoData.getSupplier_id());
                            }
                            // Response POST_ORDER_DELETE_ID in onSuccess handles the result and closes the screen
                            // on success.
                            VolleyManager.getInstance().postObject(AppContant.POST_ORDER_DELETE_URL, params, OrderDetialActivity.this, AppContant.POST_ORDER_DELETE_ID);
                            showProgressBar("", false, false);
                            outLogin.dismiss();
                        }
                    }
            );
            outLogin.show();
        }
    }

    /**
     * 监听选择图片返回
     */
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        // Only the first returned photo is used. With flag 0 no branch matches, so a result that
        // arrives before any slot tap is dropped. Glide previews the local file, and the File
        // itself is kept for the next save.
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (flag == 1) {
                businessfile = new File(resultList.get(0).getPhotoPath());
                Glide.with(OrderDetialActivity.this).load(businessfile).into(businessLicsenseIv);
            } else if (flag == 2) {
                permitFile = new File(resultList.get(0).getPhotoPath());
                Glide.with(OrderDetialActivity.this).load(permitFile).into(permitLicsenseIv);
            } else if (flag == 3) {
                certificateFile = new File(resultList.get(0).getPhotoPath());
                Glide.with(OrderDetialActivity.this).load(certificateFile).into(certificateLicsenseIv);
            }
        }

        // A failed or cancelled pick leaves the slot's file and preview unchanged.
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    /**
     * Every response hides the progress bar first, and each branch then parses a ResultData. If
     * parsing gives null or the code equals FAILURE, nothing is shown. Any other non-success code
     * is shown raw as a toast, and the screen stays open.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        if (actionId == AppContant.POST_ORDER_DELETE_ID) {
            ResultData<Void> delete = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
            });
            if (delete != null && delete.getError_code().equals(AppErrorCode.SUCCESS)) {
                ViewUtils.showShortToast("删除成功");
                Intent intent = new Intent();
                // RESULT_OK is returned with an empty intent that carries no data.
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (delete != null && !delete.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(delete.getError_code());
            }
        } else if (actionId == AppContant.POST_ORDER_ADD_ID) {
            ResultData<Void> staff = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
            });
            if (staff != null && staff.getError_code().equals(AppErrorCode.SUCCESS)) {
                // Add mode shows the added toast and detail mode shows the modified toast. For any
                // other mode no toast appears, but the screen still closes.
                if (mWhich == 1)
                    ViewUtils.showShortToast("添加成功");
                else if (mWhich == 2)
                    ViewUtils.showShortToast("修改成功");
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (staff != null && !staff.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(staff.getError_code());
            }
        } else if (actionId == AppContant.POST_ORDER_DELETE_PHOTO_ID) {
            ResultData<Void> deletePhoto = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
            });
            // On success the stored path on the record is emptied as well. A later long press on
            // that slot then opens no dialog unless a new photo has been picked, and the slot is
            // passed an empty path for its image.
            if (deletePhoto != null && deletePhoto.getError_code().equals(AppErrorCode.SUCCESS)) {
                if (mPhotoType == 1) {
                    mOrderInfoData.setBusiness_license("");
                    ViewUtils.getImageUpLoading(mContext, "", businessLicsenseIv);
                } else if (mPhotoType == 2) {
                    mOrderInfoData.setLicence("");
                    ViewUtils.getImageUpLoading(mContext, "", permitLicsenseIv);
                } else if (mPhotoType == 3) {
                    mOrderInfoData.setProduct_certificate("");
                    ViewUtils.getImageUpLoading(mContext, "", certificateLicsenseIv);
                }
                ViewUtils.showShortToast("删除成功");
            } else if (deletePhoto != null && !deletePhoto.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(deletePhoto.getError_code());
            }
        }
    }
}
