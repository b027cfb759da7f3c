/*
 * Shows one equipment record as a form, either for adding a new record ("which" extra 1) or for
 * viewing, editing and deleting an existing one. initView reads the "data" and "which" extras,
 * sets the title and the enabled state of the inputs, and fills the form from the record's type.
 * The type and bottle pickers set the typeId and bottleId codes and switch which of the three type
 * sections is visible. The photo callback stores the chosen file. loadData validates the form for
 * the current typeId and posts an add/modify request, and doSome posts a delete after a
 * confirmation dialog. onSuccess routes each response by its action id, reports the outcome and,
 * on success, finishes with an OK result.
 */
package com.lordator.business.ui.activity.My;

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
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.ImagePopupWindow;
import com.lordator.business.common.widget.WheelView3d.EatDrugPickerView;
import com.lordator.business.entity.My.MyEquipmentInfoData;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.activity.ImagePagerActivity;
import com.lordator.business.ui.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyEquipmentDetialActivity extends BaseActivity {

    LinearLayout topLl;
    TextView doTv;
    /**
     * initView and right() treat any value other than 1 as detail mode, while doSome acts only on
     * 1 or 2.
     */
    private int mWhich = 0;//1添加/2详情
    private ImagePopupWindow pop;
    /**
     * Holds the photo picked through GalleryFinal. It stays null until the user picks one.
     * loadData requires it in add mode for type "0" and sends it on edits only when set.
     */
    private File file;
    /**
     * In detail mode this is false until the first tap on rightLayout. That tap only unlocks the
     * inputs, and later taps submit.
     */
    private boolean isClick;
    /**
     * Holds "0", "1" or "2", matching the picker's three labels in order. The empty string means
     * no type has been chosen, and loadData refuses to submit in that case.
     */
    private String typeId = "";
    LinearLayout rightLayout;
    ImageView rightIconIv;
    EditText equipmentNameEdt;
    TextView equipmentTypeTv;
    LinearLayout diantiLl;
    EditText equipmentPositionEdt;
    ImageView photoIv;
    TextView nextTimeTv;
    LinearLayout qipingLl;
    TextView equipmentBottleTypeTv;
    TextView qipingNextTimeTv;
    LinearLayout qiguanLl;
    EditText registNumEdt;
    TextView titleTv;
    private MyEquipmentInfoData mData;
    private UserData userData;
    /**
     * Holds "0" for the medical bottle type or "1" for the ordinary one. It only matters for type
     * "1", where an empty or null value blocks submission.
     */
    private String bottleId = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_my_equpiment_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The saved login supplies compId for both requests. Without it, loadData returns without
        // any message.
        userData = PersistentUtil.loadLoginData(mContext);
        Intent i = getIntent();
        // The record may be absent, for example in add mode. The detail branch below stops filling
        // the form when it is null.
        mData = (MyEquipmentInfoData) i.getSerializableExtra("data");
        mWhich = i.getIntExtra("which", 0);
        // Add mode hides the delete text, shows the save icon and enables every input at once, so
        // the user can fill any type section.
        if (mWhich == 1) {
            titleTv.setText("添加设备");
            doTv.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            equipmentNameEdt.setEnabled(true);
            equipmentTypeTv.setEnabled(true);
            equipmentTypeTv.setClickable(true);
            equipmentPositionEdt.setEnabled(true);
            photoIv.setClickable(true);
            photoIv.setEnabled(true);
            nextTimeTv.setClickable(true);
            nextTimeTv.setEnabled(true);
            equipmentBottleTypeTv.setEnabled(true);
            equipmentBottleTypeTv.setClickable(true);
            qipingNextTimeTv.setEnabled(true);
            qipingNextTimeTv.setClickable(true);
            registNumEdt.setEnabled(true);

        } else {
            // Detail mode starts read-only with an edit icon. right() later enables the same set
            // of inputs that add mode enables here.
            doTv.setText("删除");
            titleTv.setText("我的设备详情");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            rightLayout.setVisibility(View.VISIBLE);
            equipmentNameEdt.setEnabled(false);
            equipmentTypeTv.setEnabled(false);
            equipmentTypeTv.setClickable(false);
            equipmentPositionEdt.setEnabled(false);
            photoIv.setClickable(false);
            photoIv.setEnabled(false);
            nextTimeTv.setClickable(false);
            nextTimeTv.setEnabled(false);
            equipmentBottleTypeTv.setEnabled(false);
            equipmentBottleTypeTv.setClickable(false);
            qipingNextTimeTv.setEnabled(false);
            qipingNextTimeTv.setClickable(false);
            registNumEdt.setEnabled(false);

            // With no record the form stays blank and typeId stays empty, so a later save is
            // rejected until a type is picked.
            if (mData == null) return;
            if (mData.getEquip_name() != null)
                equipmentNameEdt.setText(mData.getEquip_name());

            // Type "0" shows the diantiLl section and fills position, photo and date. If type_id
            // is null or not "0", "1" or "2", no section is switched and typeId stays "".
            if (mData.getType_id() != null && mData.getType_id().equals("0")) {
                typeId = mData.getType_id();
                equipmentTypeTv.setText("电梯");
                diantiLl.setVisibility(View.VISIBLE);
                qipingLl.setVisibility(View.GONE);
                qiguanLl.setVisibility(View.GONE);

                if (mData.getEquip_position() != null)
                    equipmentPositionEdt.setText(mData.getEquip_position());
                if (mData.getEquip_path() != null && mData.getEquip_path().length() > 0) {
                    // The record stores a relative path, which is appended to the saved image base
                    // path before the image is loaded into photoIv.
                    ViewUtils.getImageUpLoading(mContext, PersistentUtil.loadImagePath(mContext) + mData.getEquip_path(), photoIv);
                }
                if (mData.getLast_inspection_date() != null) {
                    // The stored date is formatted with the same yyyy-MM-dd pattern that loadData
                    // later sends back as lastInspectionDate.
                    nextTimeTv.setText(CommUtils.getMillisSecsDate(mData.getLast_inspection_date().getTime(), "yyyy-MM-dd"));
                }

            } else if (mData.getType_id() != null && mData.getType_id().equals("1")) {
                typeId = mData.getType_id();
                equipmentTypeTv.setText("气瓶");
                diantiLl.setVisibility(View.GONE);
                qipingLl.setVisibility(View.VISIBLE);
                qiguanLl.setVisibility(View.GONE);

                // Only "0" is shown as medical. Any other value, including null, is labelled
                // ordinary but copied into bottleId unchanged. So a null bottle_type leaves
                // bottleId null, and saving stops at the bottle-type check.
                if (mData.getBottle_type() != null && mData.getBottle_type().equals("0")) {
                    bottleId = mData.getBottle_type();
                    equipmentBottleTypeTv.setText("医用");
                } else {
                    bottleId = mData.getBottle_type();
                    equipmentBottleTypeTv.setText("普通");
                }
                if (mData.getLast_inspection_date() != null) {
                    qipingNextTimeTv.setText(CommUtils.getMillisSecsDate(mData.getLast_inspection_date().getTime(), "yyyy-MM-dd"));
                }
            } else if (mData.getType_id() != null && mData.getType_id().equals("2")) {
                typeId = mData.getType_id();
                equipmentTypeTv.setText("气罐");
                diantiLl.setVisibility(View.GONE);
                qipingLl.setVisibility(View.GONE);
                qiguanLl.setVisibility(View.VISIBLE);

                if (mData.getRegister_number() != null)
                    registNumEdt.setText(mData.getRegister_number());
            }
        }
    }

    /**
     * No extra loading happens here. The form is filled entirely in initView.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Validates and submits the form. The checks run in order and stop at the first failure with a
     * toast. Common fields are added first, then only the fields of the current typeId. For
     * example, with typeId "2" only registerNumber is added, so values left in the other hidden
     * sections are never sent.
     */
    private void loadData() {
        RequestParams params = new RequestParams();

        // Missing login data ends the save silently, before any field check.
        if (userData == null || userData.getComp_id() == null) return;

        if (StringUtils.isBlank(equipmentNameEdt.getText().toString())) {
            ViewUtils.showShortToast("请输入设备名称");
            return;
        }
        if (typeId == null || typeId.equals("")) {
            ViewUtils.showShortToast("请选择设备类别");
            return;
        }
        // pkId is sent only when an existing record with an id was loaded, so add mode omits it.
        if (mData != null && mData.getPk_id() != null)
            params.put("pkId", mData.getPk_id());
        params.put("compId", userData.getComp_id());
        params.put("typeId", typeId);
        params.put("equipName", equipmentNameEdt.getText().toString());

        if (typeId.equals("0")) {
            if (StringUtils.isBlank(equipmentPositionEdt.getText().toString())) {
                ViewUtils.showShortToast("请输入设备位置");
                return;
            }
            if (StringUtils.isBlank(nextTimeTv.getText().toString())) {
                ViewUtils.showShortToast("请输入下次检验时间");
                return;
            }
            params.put("equipPosition", equipmentPositionEdt.getText().toString());
            params.put("lastInspectionDate", nextTimeTv.getText().toString());
            // A photo is mandatory when adding an elevator-type record. When editing, equipPath is
            // sent only if a new photo was picked in this session.
            if (mWhich == 1) {
                if (file == null) {
                    ViewUtils.showShortToast("请选择设备照片");
                    return;
                }
                params.put("equipPath", file);
            } else {
                if (file != null)
                    params.put("equipPath", file);
            }

        } else if (typeId.equals("1")) {
            if (bottleId == null || bottleId.equals("")) {
                ViewUtils.showShortToast("请选择气瓶类型");
                return;
            }
            if (StringUtils.isBlank(qipingNextTimeTv.getText().toString())) {
                ViewUtils.showShortToast("请输入下次检验时间");
                return;
            }
            params.put("bottleType", bottleId);
            params.put("lastInspectionDate", qipingNextTimeTv.getText().toString());
        } else if (typeId.equals("2")) {
            if (StringUtils.isBlank(registNumEdt.getText().toString())) {
                ViewUtils.showShortToast("请输入注册号");
                return;
            }
            params.put("registerNumber", registNumEdt.getText().toString());
        }

        // The action id tags this response so onSuccess can tell it apart from the delete request.
        // onSuccess hides the progress bar that is shown next.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_EQUIPMENT_URL, params, this, 0x41C);
        showProgressBar("", false, false);
    }

    /**
     * Bound to back_iv and closes the screen without setting a result.
     */
    void back() {
        finish();
    }

    /**
     * Hides the keyboard and shows ImagePopupWindow centred over topLl. Both the camera and the
     * gallery choice report back through mOnHanlderResultCallback, which fills file.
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

    /**
     * In add mode this saves. In mode 2 it asks for confirmation before deleting the loaded
     * record.
     */
    void doSome() {
        if (mWhich == 1) {
            loadData();
        } else if (mWhich == 2) {
            final CommonDialog outLogin = new CommonDialog(this);
            // The negative button carries the "sure" text and the positive button carries
            // "cancel", so the delete runs in onNegativeButton while onPositiveButton only closes
            // the dialog.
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
                    // compId is added only when login data is present, but pkId is always read
                    // from the loaded record.
                    if (userData != null && userData.getComp_id() != null)
                        params.put("compId", userData.getComp_id());
                    params.put("pkId", mData.getPk_id());
                    VolleyManager.getInstance().postObject(AppContant.POST_DELETE_EQUIPMENT_URL, params, MyEquipmentDetialActivity.this, 0x41D);
                    showProgressBar("", false, false);
                    outLogin.dismiss();
                }
            });
            outLogin.show();
        }
    }

    /**
     * In add mode every tap saves. In detail mode the first tap switches to the save icon and
     * unlocks the inputs, and each later tap calls loadData.
     */
    void right() {
        if (mWhich == 1) {
            loadData();
        } else {
            if (!isClick) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                equipmentNameEdt.setEnabled(true);
                equipmentTypeTv.setEnabled(true);
                equipmentTypeTv.setClickable(true);
                equipmentPositionEdt.setEnabled(true);
                photoIv.setClickable(true);
                photoIv.setEnabled(true);
                nextTimeTv.setClickable(true);
                nextTimeTv.setEnabled(true);
                equipmentBottleTypeTv.setEnabled(true);
                equipmentBottleTypeTv.setClickable(true);
                qipingNextTimeTv.setEnabled(true);
                qipingNextTimeTv.setClickable(true);
                registNumEdt.setEnabled(true);
            } else {
                loadData();
            }
        }
    }


    /**
     * Opens the shared date dialog on nextTimeTv, passing the current text as the starting value.
     * loadData later requires this text to be non-blank for type "0".
     */
    void date() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateDialog(this, nextTimeTv, nextTimeTv.getText().toString());

    }

    /**
     * Does the same as date() for the type "1" section, whose qipingNextTimeTv text loadData
     * requires for that type.
     */
    void nextdate() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateDialog(this, qipingNextTimeTv, qipingNextTimeTv.getText().toString());

    }

    /**
     * Offers the three type labels and maps the chosen label back to a code by string comparison.
     * For example, picking index 1 gives the label for "1", which sets typeId to "1", shows only
     * qipingLl and copies the label into equipmentTypeTv. bottleId and the other sections' inputs
     * are left as they were.
     */
    void type() {
        CommUtils.hideSoftKeyboard(this);
        final ArrayList<String> doseList = new ArrayList();
        EatDrugPickerView dosePickerView = new EatDrugPickerView(this);
        doseList.add("电梯");
        doseList.add("气瓶");
        doseList.add("气罐");
        dosePickerView.setPicker(doseList);
        dosePickerView.setCyclic(false);
        dosePickerView.setCancelable(false);
        dosePickerView.setOnoptionsSelectListener(new EatDrugPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String dose = doseList.get(options1).toString();

                if (dose.equals("电梯")) {
                    typeId = "0";
                    diantiLl.setVisibility(View.VISIBLE);
                    qipingLl.setVisibility(View.GONE);
                    qiguanLl.setVisibility(View.GONE);
                } else if (dose.equals("气瓶")) {
                    typeId = "1";
                    diantiLl.setVisibility(View.GONE);
                    qipingLl.setVisibility(View.VISIBLE);
                    qiguanLl.setVisibility(View.GONE);
                } else if (dose.equals("气罐")) {
                    typeId = "2";
                    diantiLl.setVisibility(View.GONE);
                    qipingLl.setVisibility(View.GONE);
                    qiguanLl.setVisibility(View.VISIBLE);
                }
                equipmentTypeTv.setText(dose);
            }
        });
        dosePickerView.show();

    }

    /**
     * Offers the two bottle labels. Index 0 sets bottleId to "0" and index 1 sets it to "1", and
     * the label is shown in equipmentBottleTypeTv.
     */
    void bottle() {
        CommUtils.hideSoftKeyboard(this);
        final ArrayList<String> doseList = new ArrayList();
        EatDrugPickerView dosePickerView = new EatDrugPickerView(this);
        doseList.add("医用");
        doseList.add("普通");
        dosePickerView.setPicker(doseList);
        dosePickerView.setCyclic(false);
        dosePickerView.setCancelable(false);
        dosePickerView.setOnoptionsSelectListener(new EatDrugPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String dose = doseList.get(options1).toString();

                if (dose.equals("医用")) {
                    bottleId = "0";
                } else if (dose.equals("普通")) {
                    bottleId = "1";
                }
                equipmentBottleTypeTv.setText(dose);
            }
        });
        dosePickerView.show();
    }

    /**
     * Only the first returned photo is used. It replaces any earlier file and is previewed in
     * photoIv from the local path through Glide.
     */
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            file = new File(resultList.get(0).getPhotoPath());
            Glide.with(MyEquipmentDetialActivity.this).load(file).into(photoIv);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    /**
     * Every response hides the progress bar first. For both action ids, a success code sets result
     * code -1 (Activity.RESULT_OK) with an empty intent and closes the screen. Any other code is
     * shown as a toast unless it is the FAILURE code, in which case nothing is shown. An
     * unparsable response (null data) is ignored.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        if (actionId == 0x41C) {
            ResultData<Void> data = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
            });
            if (data != null && data.getError_code().equals(AppErrorCode.SUCCESS)) {
                // The success message depends on the mode, and no toast is shown when mWhich is
                // neither 1 nor 2, though the screen still finishes.
                if (mWhich == 1) {
                    ViewUtils.showShortToast("添加成功");
                } else if (mWhich == 2) {
                    ViewUtils.showShortToast("修改成功");
                }
                Intent intent = new Intent();
                setResult(-1, intent);
                finish();
            } else if (data != null && !data.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(data.getError_code());
            }
        } else if (actionId == 0x41D) {
            ResultData<Void> licence = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
            });
            if (licence != null && licence.getError_code().equals(AppErrorCode.SUCCESS)) {
                ViewUtils.showShortToast("删除成功");
                Intent intent = new Intent();
                setResult(-1, intent);
                finish();
            } else if (licence != null && !licence.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(licence.getError_code());
            }
        }
    }

    /**
     * Starts ImagePagerActivity with the list of image URLs, the index to open first, and a fixed
     * DEVICE_IMAGECOD string in the extras.
     */
    private void imageBrower(int position, ArrayList<String> arrayList) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("image_urls", arrayList);
        bundle.putInt("image_index", position);
        bundle.putString("DEVICE_IMAGECOD", "BodyFatEquipmentDetailActivity");
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
