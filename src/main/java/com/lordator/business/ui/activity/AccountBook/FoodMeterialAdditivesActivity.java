/*
 * Shows one food additive ledger record. With a blank "id" extra it starts an empty editable form;
 * otherwise it fetches the record and shows it read-only until right() switches it to editing, and
 * a second press of right() saves. Saving validates the form, compresses newly picked images one
 * by one through photo(File), and then post() sends every field plus the collected files. Server
 * replies return through onSuccess, dispatched on the action id. photoInfoList is shared by the
 * picker callback, the grid adapter, the image viewer result and the upload chain; while editing,
 * its last entry is an empty Photo used as the add tile, and size counts images already stored on
 * the server.
 */
package com.lordator.business.ui.activity.AccountBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.CommUtils;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.LoadDataUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.StringUtils;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.common.widget.ImagePopupWindow;
import com.lordator.business.entity.Account.FoodMeterialAdditivesInfoData;
import com.lordator.business.entity.Account.OrderInfoData;
import com.lordator.business.entity.Photo;
import com.lordator.business.entity.ResultData;
import com.lordator.business.model.BookPhotoData;
import com.lordator.business.model.CountData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.activity.PrivateInforActivity;
import com.lordator.business.ui.adapter.GridViewKitAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import top.zibin.luban.OnCompressListener;

/**
 * The package-private view fields and handler methods are filled and wired by the generated view
 * binder, so they must keep their names and visibility.
 */
public class FoodMeterialAdditivesActivity extends BaseActivity {
    LinearLayout linearBuyFood;  // 布局
    TextView timeTv; //时间
    TextView arriveTv; //到期时间
    CheckBox checkBox; //到期提醒
    LinearLayout timeLayout; //提醒天数
    TextView dayTime; //提醒天数
    TextView volidDateEdt; //有效期
    TextView titleTv; //标题
    EditText additivesNameEdt; //添加剂名称
    TextView specificationsEdt; //规格
    TextView foodNumEdt; //数量
    EditText batchNumberEdt; //批次号
    TextView supplierNameTv; //供货商
    TextView supplierTelTv; //联系电话
    EditText additivesGoEdt; //添加剂使用标准简述
    ImageView rightIconIv; //编辑
    TextView doTv; //删除
    /**
     * Grid of image tiles backed by gridViewKitAdapter and photoInfoList. Tapping a tile reaches
     * photo(int) through the event bus.
     */
    GridView noScrollgridview;
    // 时间格式
    private static final String format = "yyyy-MM-dd";
    /**
     * Option lists for the quantity and specification pickers. Both are taken from intent extras,
     * so they are null when the caller omits them.
     */
    private List<CountData> numList;
    private List<CountData> mList;
    private String ledgerId;
    private String typeId;
    /**
     * True once the form is editable, either as a new record or after the first right() press. It
     * decides whether right() saves, and whether onActivityResult puts the add tile back.
     */
    private boolean isClick;
    private ImagePopupWindow pop;
    /**
     * Count of images already on the server. In the upload chain, entries at an index of size or
     * above are treated as new picks to compress and send.
     */
    private int size;
    /**
     * Index of the photoInfoList entry the compression chain is currently handling. It is shared
     * between loadModifyData and each photo(File) callback.
     */
    private int num = 0;
    /**
     * Set only from the OrderActivity result, and sent by post() only when non-null.
     */
    private String supplierId;
    private List<Photo> photoInfoList;
    private GridViewKitAdapter gridViewKitAdapter;
    private List<BookPhotoData> photoList;
    /**
     * Paths of files to attach on this save, in upload order. It is recreated by every
     * loadModifyData call.
     */
    private List<String> fileList;
    private List<String> deleteList;
    /**
     * Receives camera and gallery picks and turns each into a Photo holding the picker's id and
     * path.
     */
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    Photo photo = new Photo();
                    photo.setPhotoId(String.valueOf(resultList.get(i).getPhotoId()));
                    photo.setPhotoPath(resultList.get(i).getPhotoPath());
                    // Inserting at size() - 1 keeps the empty add tile last. For example, [p1,
                    // tile] plus picks a and b becomes [p1, a, b, tile].
                    photoInfoList.add(photoInfoList.size() - 1, photo);
                }
                gridViewKitAdapter.setData(photoInfoList);
                gridViewKitAdapter.setNum(size);
                noScrollgridview.setAdapter(gridViewKitAdapter);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };
    /**
     * Request code for the image viewer. photo(int) passes the literal 1, which equals this value.
     */
    private static final int DELETE = 1;
    private static final int ORDER = 2;


    @Override
    protected int initLayout() {
        return R.layout.activity_food_meterial_additives;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("台账详情");

        Intent intent = getIntent();
        ledgerId = intent.getStringExtra("id");
        typeId = intent.getStringExtra("typeId");

        mList = new ArrayList<>();
        numList = new ArrayList<>();
        // These casts replace the empty lists created just above, so after this point both fields
        // hold whatever the extras contain, null included.
        numList = (List<CountData>) intent.getSerializableExtra("numList");
        mList = (List<CountData>) intent.getSerializableExtra("mList");
        gridViewKitAdapter = new GridViewKitAdapter();
        photoInfoList = new ArrayList<>();
        photoList = new ArrayList<>();
        deleteList = new ArrayList<>();
        // A non-empty id means an existing record: fields start disabled and the record is
        // fetched. An empty id means a new record that is editable at once.
        if (!"".equals(ledgerId)) {
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            additivesNameEdt.setEnabled(false);
            specificationsEdt.setEnabled(false);
            specificationsEdt.setClickable(false);
            foodNumEdt.setEnabled(false);
            foodNumEdt.setClickable(false);
            batchNumberEdt.setEnabled(false);
            supplierNameTv.setEnabled(false);
            supplierTelTv.setEnabled(false);
            additivesGoEdt.setEnabled(false);
            timeTv.setClickable(false);
            timeTv.setEnabled(false);
            arriveTv.setClickable(false);
            arriveTv.setEnabled(false);
            volidDateEdt.setEnabled(false);
            volidDateEdt.setClickable(false);
            checkBox.setEnabled(false);
            checkBox.setClickable(false);
            timeLayout.setEnabled(false);
            timeLayout.setClickable(false);
            noScrollgridview.setEnabled(false);
            noScrollgridview.setClickable(false);
            loadData();
        } else {
            isClick = true;
            timeTv.setText(CommUtils.today());
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            additivesNameEdt.setEnabled(true);
            specificationsEdt.setEnabled(true);
            specificationsEdt.setClickable(true);
            foodNumEdt.setEnabled(true);
            foodNumEdt.setClickable(true);
            batchNumberEdt.setEnabled(true);
            supplierNameTv.setEnabled(true);
            supplierTelTv.setEnabled(true);
            additivesGoEdt.setEnabled(true);
            timeTv.setClickable(true);
            timeTv.setEnabled(true);
            arriveTv.setClickable(true);
            arriveTv.setEnabled(true);
            volidDateEdt.setEnabled(true);
            volidDateEdt.setClickable(true);
            checkBox.setEnabled(true);
            checkBox.setClickable(true);
            timeLayout.setEnabled(true);
            timeLayout.setClickable(true);
            noScrollgridview.setEnabled(true);
            noScrollgridview.setClickable(true);
            // New records start with only the add tile, so the grid shows a single "add" cell.
            photoInfoList.add(new Photo());
        }

        // The reminder-day row is shown only while the reminder box is checked; the detail loader
        // sets both together.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    timeLayout.setVisibility(View.VISIBLE);
                } else {
                    timeLayout.setVisibility(View.GONE);
                }
            }
        });

        gridViewKitAdapter.setData(photoInfoList);
        noScrollgridview.setAdapter(gridViewKitAdapter);

    }

    /**
     * Lets the user pick up to five images in total. photoInfoList includes the add tile, so with
     * two images present ([a, b, tile]) the gallery limit is 5 - 3 + 1 = 3.
     */
    public void add() {
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(5 - photoInfoList.size() + 1)
                .build();
        CommUtils.hideSoftKeyboard(this);
        pop = new ImagePopupWindow(this);
        pop.showAtLocation(linearBuyFood, Gravity.CENTER, 0, 0);
        pop.setOnPicTypeListener(new ImagePopupWindow.OnPicTypeListener() {
            @Override
            public void onCamera() {
                GalleryFinal.openCamera(AppContant.REQUEST_CAMERA_ID, mOnHanlderResultCallback);
            }

            @Override
            public void onPhoto() {
                GalleryFinal.openGalleryMuti(AppContant.REQUEST_PHOTO_ID, config, mOnHanlderResultCallback);
            }
        });
    }

    //删除
    void delete() {
        // onSuccess handles the POST_DELETE_COUNT_ID reply by closing the screen with a result.
        LoadDataUtils.deleteAccount(this, this, ledgerId, typeId);
    }

    private void loadData() {
        // The progress bar shown here is hidden at the start of onSuccess.
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this, ledgerId, typeId);
    }

    //时间
    void dealDate() {
        CommUtils.hideSoftKeyboard(this);
        // The dialog opens on the date already in the field and writes the chosen date back to the
        // same view.
        CommUtils.dateDialog(this, timeTv, timeTv.getText().toString());
    }


    void arrive() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateDialog(this, arriveTv, arriveTv.getText().toString());
    }

    //有效期
    void volidDate() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateDialog(this, volidDateEdt, volidDateEdt.getText().toString());
    }

    /**
     * Opens a picker over mList and writes the chosen entry into specificationsEdt.
     */
    void specifications() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dataPicker(this, mList, specificationsEdt);
    }

    void num() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dataPicker(this, numList, foodNumEdt);
    }


    /**
     * Checks the required inputs and, if they pass, starts either the compression chain or a
     * direct post(). The purchase date and additive name are always required; the reminder days
     * and due date are required only when the reminder is on.
     */
    private void loadModifyData() {
        if (StringUtils.isBlank(timeTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }
        if (StringUtils.isBlank(additivesNameEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_food_name));
            return;
        }

        if (checkBox.isChecked()) {
            if (dayTime.getText().toString().equals("请选择天数")) {
                ViewUtils.showShortToast("请选择天数");
                hideProgressBar();
                return;
            }
            if (arriveTv.getText().toString().length() == 0) {
                ViewUtils.showShortToast("请选择到期时间");
                hideProgressBar();
                return;
            }
        }
        showProgressBar("", false, false);

        fileList = new ArrayList<>();
        // More than one entry means at least one image besides the add tile.
        if (photoInfoList.size() > 1) {//如果有图片
            num = 0;
            // The loop only finds the first index at or above size. Example: with size 2 and [s1,
            // s2, n1, tile], num becomes 2 and n1 is compressed first. If no index reaches size,
            // nothing is posted.
            for (int i = 0; i < photoInfoList.size(); i++) {
                if (i >= size) {
                    num = i;
                    // 新增图片压缩后再提交，没有新增时直接提交
                    if (photoInfoList.get(num).getPhotoPath() != null) {
                        photo(new File(photoInfoList.get(num).getPhotoPath()));
                    } else {
                        post();
                    }
                    break;
                }
            }
        } else {
            post();
        }
    }

    /**
     * Compresses one image, records the result in fileList, then advances num and recurses. It
     * stops and calls post() at the last entry or at the first entry with no path. Each step waits
     * for the previous callback, so files are added in list order.
     */
    void photo(File file) {
        CommUtils.compressImg(mContext, file, new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file1) {
                fileList.add(file1.toString());
                // Continuing the example above, after n1 num moves to 3. The tile there has no
                // path, so post() runs with fileList holding one file.
                if (num == photoInfoList.size() - 1) {
                    post();
                } else {
                    num = num + 1;
                    if (photoInfoList.get(num).getPhotoPath() != null) {
                        photo(new File(photoInfoList.get(num).getPhotoPath()));
                    } else {
                        post();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // If compression fails, the uncompressed original is uploaded in its place, so a
                // bad compression never drops an image.
                fileList.add(file.toString());
                if (num == photoInfoList.size() - 1) {
                    post();
                } else {
                    num = num + 1;
                    if (photoInfoList.get(num).getPhotoPath() != null) {
                        photo(new File(photoInfoList.get(num).getPhotoPath()));
                    } else {
                        post();
                    }
                }

            }
        });
    }


    /**
     * Sends the add/modify request. The response arrives in onSuccess() with actionId POST_ADD_MODIFY_COUNT_ID.
     */
    void post() {
        // Builds the add or modify request from the current field text. The company id is added
        // only when saved login data provides one.
        RequestParams params = new RequestParams();
        UserData loginData = PersistentUtil.loadLoginData(mContext);
        if (loginData != null && loginData.getComp_id() != null) {
            params.put("compId", loginData.getComp_id());
        }
        if (supplierId != null) {
            params.put("supplierId", supplierId);
        }
        params.put("purchase_date", timeTv.getText().toString());
        params.put("material_additive_name", additivesNameEdt.getText().toString());
        params.put("specifications", specificationsEdt.getText().toString());
        params.put("number", foodNumEdt.getText().toString());
        params.put("supplier", supplierNameTv.getText().toString());
        params.put("supplier_phone", supplierTelTv.getText().toString());
        params.put("expiration_date", volidDateEdt.getText().toString());
        params.put("additive_use_standard", additivesGoEdt.getText().toString());
        params.put("batch_number", batchNumberEdt.getText().toString());
        // The ledger date is always sent equal to the purchase date.
        params.put("ledger_date", timeTv.getText().toString());
        // Files are sent as numbered parts: two files become appendixPath1 and appendixPath2.
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                params.put("appendixPath" + String.valueOf(i + 1), new File(fileList.get(i)));
            }
        }
        // These checks repeat those in loadModifyData; on failure no request is sent and the
        // progress bar is hidden.
        if (checkBox.isChecked()) {
            if (dayTime.getText().toString().equals("请选择天数")) {
                ViewUtils.showShortToast("请选择天数");
                hideProgressBar();
                return;
            }
            if (arriveTv.getText().toString().length() == 0) {
                ViewUtils.showShortToast("请选择到期时间");
                hideProgressBar();
                return;
            }
            // The due date is sent in both branches; only the reminder fields differ.
            params.put("maturityDate", arriveTv.getText().toString());
            // The server encodes reminder on as "0" and off as "1"; case POST_DETIAL_COUNT_ID reads "0" back the
            // same way.
            params.put("remind", "0");
            // Drops the trailing "天" that case POST_DETIAL_COUNT_ID appends. Example: "7天" becomes "7".
            params.put("remindDay", dayTime.getText().toString().substring(0, dayTime.getText().toString().length() - 1));
        } else {
            params.put("remind", "1");
            params.put("maturityDate", arriveTv.getText().toString());
        }

        // The server tells a modify from an add by the presence of ledgerId.
        if (!"".equals(ledgerId)) {
            params.put("ledgerId", ledgerId);
        }
        params.put("paramKey", typeId);
        VolleyManager.getInstance().postObject(
                AppContant.POST_ADD_MODIFY_COUNT_URL,
                params,
                this, AppContant.POST_ADD_MODIFY_COUNT_ID);
    }

    /**
     * For an existing record, the first press unlocks the fields and adds the add tile; any later
     * press saves. For a new record every press saves.
     */
    void right() {
        if (!"".equals(ledgerId)) {
            if (!isClick) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                additivesNameEdt.setEnabled(true);
                specificationsEdt.setEnabled(true);
                specificationsEdt.setClickable(true);
                foodNumEdt.setEnabled(true);
                foodNumEdt.setClickable(true);
                batchNumberEdt.setEnabled(true);
                supplierNameTv.setEnabled(true);
                supplierTelTv.setEnabled(true);
                additivesGoEdt.setEnabled(true);
                timeTv.setClickable(true);
                timeTv.setEnabled(true);
                arriveTv.setClickable(true);
                arriveTv.setEnabled(true);
                volidDateEdt.setEnabled(true);
                volidDateEdt.setClickable(true);
                checkBox.setEnabled(true);
                checkBox.setClickable(true);
                timeLayout.setEnabled(true);
                timeLayout.setClickable(true);
                CommUtils.showHint(specificationsEdt, 1);
                CommUtils.showHint(foodNumEdt, 2);
                CommUtils.showHint(batchNumberEdt, 14);
                CommUtils.showHint(volidDateEdt, 15);
                CommUtils.showHint(supplierNameTv, 3);
                CommUtils.showHint(supplierTelTv, 4);
                CommUtils.showHint(additivesGoEdt, 16);
                CommUtils.showHint(arriveTv, 17);
                // After the tile is appended, size() - 1 is the number of real images, which is
                // passed to the adapter.
                photoInfoList.add(new Photo());
                gridViewKitAdapter.setData(photoInfoList);
                gridViewKitAdapter.setNum(photoInfoList.size() - 1);
            } else {
                loadModifyData();
            }
        } else {
            loadModifyData();
        }
    }

    @Override
    public void onSuccess(String result, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(result, headers, url, actionId);
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_ADD_MODIFY_COUNT_ID:
                ResultData<Void> data = JsonUtils.fromJsonGeneric(result, new TypeReference<ResultData<Void>>() {
                });
                // On success the caller receives RESULT_OK with flag 1 and this screen closes.
                if (data != null && data.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (!"".equals(ledgerId))
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    else
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (data != null && !data.getError_code().equals(AppErrorCode.FAILURE) ) {
                    ViewUtils.showShortToast(data.getError_code());
                }
                break;
            // Fills the read-only form from the record. An empty string leaves a field untouched
            // except through hideHint, and a non-null date is formatted as yyyy-MM-dd.
            case AppContant.POST_DETIAL_COUNT_ID:
                ResultData<FoodMeterialAdditivesInfoData> count = JsonUtils.fromJsonGeneric(result, new TypeReference<ResultData<FoodMeterialAdditivesInfoData>>() {
                });
                if (count != null && count.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (count.getResult() != null) {
                        if (count.getResult().getEoHTLedger() != null) {
                            if (count.getResult().getEoHTLedger().getPurchase_date() != null) {
                                // The edit icon is hidden unless the purchase date is today, so
                                // right() can only unlock records from the current day.
                                if (!CommUtils.isToday(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getPurchase_date().getTime(), format))) {
                                    rightIconIv.setVisibility(View.GONE);
                                }
                                timeTv.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getPurchase_date().getTime(), format));
                            }
                            if (!"".equals(count.getResult().getEoHTLedger().getMaterial_additive_name())) {
                                additivesNameEdt.setText(count.getResult().getEoHTLedger().getMaterial_additive_name());
                            }
                            if (!"".equals(count.getResult().getEoHTLedger().getSpecifications())) {
                                specificationsEdt.setText(count.getResult().getEoHTLedger().getSpecifications());
                            } else {
                                CommUtils.hideHint(specificationsEdt);
                            }
                            if (!"".equals(count.getResult().getEoHTLedger().getNumber())) {
                                foodNumEdt.setText(count.getResult().getEoHTLedger().getNumber());
                            } else {
                                CommUtils.hideHint(foodNumEdt);
                            }
                            if (!"".equals(count.getResult().getEoHTLedger().getBatch_number())) {
                                batchNumberEdt.setText(count.getResult().getEoHTLedger().getBatch_number());
                            } else {
                                CommUtils.hideHint(batchNumberEdt);
                            }
                            if (count.getResult().getEoHTLedger().getExpiration_date() != null) {
                                volidDateEdt.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getExpiration_date().getTime(), format));
                            } else {
                                CommUtils.hideHint(volidDateEdt);
                            }
                            if (!"".equals(count.getResult().getEoHTLedger().getSupplier())) {
                                supplierNameTv.setText(count.getResult().getEoHTLedger().getSupplier());
                            } else {
                                CommUtils.hideHint(supplierNameTv);
                            }
                            if (!"".equals(count.getResult().getEoHTLedger().getSupplier_phone())) {
                                supplierTelTv.setText(count.getResult().getEoHTLedger().getSupplier_phone());
                            } else {
                                CommUtils.hideHint(supplierTelTv);
                            }
                            if (!"".equals(count.getResult().getEoHTLedger().getAdditive_use_standard())) {
                                additivesGoEdt.setText(count.getResult().getEoHTLedger().getAdditive_use_standard());
                            } else {
                                CommUtils.hideHint(additivesGoEdt);
                            }
                            if (count.getResult().getEoHTLedger().getMaturity_date() != null && !"".equals(count.getResult().getEoHTLedger().getMaturity_date())) {
                                arriveTv.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getMaturity_date().getTime(), format));
                            } else {
                                CommUtils.hideHint(arriveTv);
                            }

                            // A remind value of "0" checks the box and shows the day count with 天
                            // appended, which post() later removes.
                            if (count.getResult().getEoHTLedger().getRemind() != null&&count.getResult().getEoHTLedger().getRemind().equals("0")) {
                                timeLayout.setVisibility(View.VISIBLE);
                                checkBox.setChecked(true);
                                dayTime.setText(count.getResult().getEoHTLedger().getRemind_day() + "天");
                            } else {
                                timeLayout.setVisibility(View.GONE);
                                checkBox.setChecked(false);
                            }

                            // Server images replace the list without an add tile, since the form
                            // is read-only here. size records how many images are already stored,
                            // so uploads skip them.
                            if (count.getResult().getLedgerAppendixInfoList() != null && count.getResult().getLedgerAppendixInfoList().size() > 0) {
                                size = count.getResult().getLedgerAppendixInfoList().size();
                                photoList = count.getResult().getLedgerAppendixInfoList();
                                photoInfoList = new ArrayList<>();
                                for (int i = 0; i < photoList.size(); i++) {
                                    Photo photoInfo = new Photo();
                                    photoInfo.setPhotoPath(count.getResult().getLedgerAppendixInfoList().get(i).getAppendix_path());
                                    photoInfo.setPhotoId(count.getResult().getLedgerAppendixInfoList().get(i).getPk_id());
                                    photoInfoList.add(photoInfoList.size(), photoInfo);
                                }
                                gridViewKitAdapter.setData(photoInfoList);
                                gridViewKitAdapter.setNum(photoInfoList.size());
                            }
                        }
                    }
                } else if (count != null && !count.getError_code().equals(AppErrorCode.FAILURE) ) {
                    ViewUtils.showShortToast(count.getError_code());
                }
                break;
            case AppContant.POST_DELETE_COUNT_ID:
                ResultData<Void> delete = JsonUtils.fromJsonGeneric(result, new TypeReference<ResultData<Void>>() {
                });
                if (delete != null && delete.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (delete != null && !delete.getError_code().equals(AppErrorCode.FAILURE) ) {
                    ViewUtils.showShortToast(delete.getError_code());
                }
                break;
        }
    }

    /**
     * Opens a day-count picker that writes into dayTime. Its text must end in one character that
     * post() strips.
     */
    void dayTimePiker() {
        CommUtils.dataPicker(this, dayTime);
    }

    //返回
    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    /**
     * Opens the order picker. Its result carries the supplier id, name and phone back through
     * onActivityResult.
     */
    void order() {
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("which", 1);
        startActivityForResult(intent, ORDER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if(requestCode==DELETE){
                if(data!=null){
                    // The viewer returns its remaining list and a new server-image count, which
                    // defaults to -1 when the extra is missing.
                    size=data.getIntExtra("delete",-1);
                    photoInfoList= (List<Photo>) data.getSerializableExtra("list");
                    // The add tile is put back only while editing, keeping the grid read-only
                    // otherwise.
                    if(isClick){
                        photoInfoList.add(new Photo());
                    }
                    gridViewKitAdapter.setData(photoInfoList);
                    gridViewKitAdapter.setNum(size);
                    noScrollgridview.setAdapter(gridViewKitAdapter);
                }
            }
            if (requestCode == ORDER) {
                // Each supplier value is copied only when present, so a partial result keeps the
                // earlier values.
                OrderInfoData orderInfoData = (OrderInfoData) data.getSerializableExtra("data");
                if (orderInfoData == null) return;
                if (orderInfoData.getSupplier_id() != null)
                    supplierId = orderInfoData.getSupplier_id();
                if (orderInfoData.getSupplier_name() != null)
                    supplierNameTv.setText(orderInfoData.getSupplier_name());
                if (orderInfoData.getSupplier_phone() != null)
                    supplierTelTv.setText(orderInfoData.getSupplier_phone());
            }
        }
    }

    @Subscriber(tag = "photo")
    void photo(int postion) {
        if(photoInfoList.get(postion).getPhotoPath()!=null){
            Intent intent = new Intent(this, PrivateInforActivity.class);
            intent.putExtra("ledgerId", ledgerId);
            intent.putExtra("photoList",(Serializable)photoInfoList);
            intent.putExtra("num",postion);
            intent.putExtra("position",size);
            startActivityForResult(intent, 1);
        }else{
            add();
        }
    }
}
