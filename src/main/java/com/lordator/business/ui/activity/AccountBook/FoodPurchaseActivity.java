/*
 * Shows, creates, edits and deletes one food purchase ledger entry. A non-empty "id" extra loads
 * that entry read-only, and right() unlocks it for editing; an empty id opens a blank editable
 * form dated today. Saving goes loadModifyData, then the photo(File) chain that compresses new
 * pictures one after another, then post(); server replies arrive in onSuccess and are told apart
 * by action id. photoInfoList is the grid's model and is shared by the gallery callback,
 * onActivityResult and the "photo" event subscriber. In an editable form its last item is an empty
 * Photo used as the add slot, and size counts the leading items that are already uploaded
 * attachments.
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
import com.lordator.business.entity.Account.FoodPurchaseInfoData;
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

public class FoodPurchaseActivity extends BaseActivity {

    private static final int DELETE = 1;
    /**
     * Request code for the supplier picker started by order(); onActivityResult matches it to copy
     * the chosen supplier into the form.
     */
    private static final int ORDER = 2;
    TextView dateTv;
    TextView arriveTv;
    CheckBox checkBox;
    LinearLayout timeLayout;
    TextView dayTime;
    TextView volidDateTv;
    TextView titleTv;
    EditText foodNameEdt;
    TextView specificationsEdt;
    TextView foodNumEdt;
    EditText batchNumberEdt;
    TextView foodOrderTv;
    TextView foodOrderTelTv;
    EditText carNumEdt;
    EditText cantactTelEdt;
    ImageView rightIconIv;
    TextView doTv;
    GridView noScrollgridview;
    LinearLayout linearBuyFood;
    /**
     * Options for the specifications picker (mList) and the quantity picker (numList), both taken
     * from intent extras in initView.
     */
    private List<CountData> mList;
    private List<CountData> numList;
    private String ledgerId;
    private String typeId;
    private List<BookPhotoData> photoList;
    /**
     * True once the form is editable, either a new entry or an existing one after right() unlocked
     * it. onActivityResult re-appends the add slot only when this is set, and right() saves
     * instead of unlocking when it is set.
     */
    private boolean isClick;
    /**
     * Files to upload on the next save. It is rebuilt at each save and filled by photo(File) in
     * grid order, starting at index size.
     */
    private List<String> fileList;
    private List<Photo> photoInfoList;
    private GridViewKitAdapter gridViewKitAdapter;
    private ImagePopupWindow pop;
    /**
     * Number of leading photoInfoList items that are already stored attachments. It is set from
     * the detail reply and from the viewer's "delete" extra, and compression starts at this index.
     */
    private int size;
    /**
     * Index of the photo being compressed. loadModifyData sets it and the photo(File) callbacks
     * advance it.
     */
    private int num = 0;
    private List<String> deleteList;
    /**
     * Set only when a supplier is picked in OrderActivity; post() sends it only when it is not
     * null.
     */
    private String supplierId;

    @Override
    protected int initLayout() {
        return R.layout.activity_food_purchase;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleTv.setText("台账详情");
        Intent intent = getIntent();
        ledgerId = intent.getStringExtra("id");
        typeId = intent.getStringExtra("typeId");
        // The lists created here are replaced right away by the intent extras, so a missing extra
        // leaves mList or numList null.
        mList = new ArrayList<>();
        numList = new ArrayList<>();
        numList = (List<CountData>) intent.getSerializableExtra("numList");
        mList = (List<CountData>) intent.getSerializableExtra("mList");
        gridViewKitAdapter = new GridViewKitAdapter();
        photoInfoList = new ArrayList<>();
        photoList = new ArrayList<>();
        deleteList = new ArrayList<>();
        // Only an empty string picks the new-entry branch, so a null id is treated as an existing
        // entry and loaded.
        if (!"".equals(ledgerId)) {
            doTv.setText("删除");
            rightIconIv.setImageResource(R.mipmap.ic_edit);
            foodNameEdt.setEnabled(false);
            specificationsEdt.setEnabled(false);
            specificationsEdt.setClickable(false);
            foodNumEdt.setEnabled(false);
            foodNumEdt.setClickable(false);
            foodOrderTv.setEnabled(false);
            foodOrderTelTv.setEnabled(false);
            batchNumberEdt.setEnabled(false);
            carNumEdt.setEnabled(false);
            cantactTelEdt.setEnabled(false);
            volidDateTv.setClickable(false);
            volidDateTv.setEnabled(false);
            dateTv.setEnabled(false);
            dateTv.setClickable(false);
            arriveTv.setEnabled(false);
            arriveTv.setClickable(false);
            checkBox.setEnabled(false);
            checkBox.setClickable(false);
            timeLayout.setEnabled(false);
            timeLayout.setClickable(false);
            noScrollgridview.setEnabled(false);
            noScrollgridview.setClickable(false);
            // The fields are filled later, when the detail reply reaches onSuccess under
            // POST_DETIAL_COUNT_ID.
            loadData();
        } else {
            isClick = true;
            dateTv.setText(CommUtils.today());
            doTv.setVisibility(View.GONE);
            rightIconIv.setImageResource(R.mipmap.ic_save);
            foodNameEdt.setEnabled(true);
            specificationsEdt.setEnabled(true);
            specificationsEdt.setClickable(true);
            foodNumEdt.setEnabled(true);
            foodNumEdt.setClickable(true);
            foodOrderTv.setEnabled(true);
            foodOrderTelTv.setEnabled(true);
            batchNumberEdt.setEnabled(true);
            carNumEdt.setEnabled(true);
            cantactTelEdt.setEnabled(true);
            volidDateTv.setClickable(true);
            volidDateTv.setEnabled(true);
            dateTv.setEnabled(true);
            dateTv.setClickable(true);
            arriveTv.setEnabled(true);
            arriveTv.setClickable(true);
            checkBox.setEnabled(true);
            checkBox.setClickable(true);
            timeLayout.setEnabled(true);
            timeLayout.setClickable(true);
            noScrollgridview.setEnabled(true);
            noScrollgridview.setClickable(true);
            // Empty Photo at the end of the list acts as the add slot; tapping it reaches add()
            // through the "photo" event.
            photoInfoList.add(new Photo());
        }
        // Also fires when onSuccess calls setChecked, so a loaded reminder shows the days row.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timeLayout.setVisibility(View.VISIBLE);
                } else {
                    timeLayout.setVisibility(View.GONE);
                }
            }
        });
        // The adapter is given this list instance. Code that later replaces photoInfoList must
        // call setData again, as the callbacks below do.
        gridViewKitAdapter.setData(photoInfoList);
        noScrollgridview.setAdapter(gridViewKitAdapter);
    }

    public void add() {
        // The limit counts the add slot in size(). For example, two photos plus the slot give size
        // 3, so 5 - 3 + 1 = 3 more can be picked, for 5 photos in all.
        final FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(5 - photoInfoList.size() + 1)
                .build();
        CommUtils.hideSoftKeyboard(this);
        pop = new ImagePopupWindow(this);
        // The popup is centred on the root layout. Camera and gallery both report back to
        // mOnHanlderResultCallback, which inserts the results before the add slot.
        pop.showAtLocation(linearBuyFood,
                Gravity.CENTER, 0, 0);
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

    void delete() {
        // The outcome comes back through onSuccess's POST_DELETE_COUNT_ID case, which returns flag
        // 1 to the caller and closes the screen.
        LoadDataUtils.deleteAccount(this, this, ledgerId, typeId);
    }

    private void loadData() {
        // The progress bar stays up until onSuccess hides it for the detail reply.
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this, ledgerId, typeId);
    }

    void dealDate() {
        CommUtils.hideSoftKeyboard(this);
        // The field's current text is passed in so the dialog can open on the date already shown;
        // the chosen date is written back into dateTv.
        CommUtils.dateDialog(this, dateTv, dateTv.getText().toString());
    }

    void arrive() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateDialog(this, arriveTv, arriveTv.getText().toString());
    }

    void volidDate() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateDialog(this, volidDateTv, volidDateTv.getText().toString());
    }

    void specifications() {
        CommUtils.hideSoftKeyboard(this);
        // The chosen entry from mList is written into specificationsEdt, which is read as plain
        // text when saving.
        CommUtils.dataPicker(this, mList, specificationsEdt);
    }

    void num() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dataPicker(this, numList, foodNumEdt);
    }

    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    void order() {
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("which", 1);
        // The chosen supplier comes back in onActivityResult under ORDER.
        startActivityForResult(intent, ORDER);
    }

    private void loadModifyData() {
        // Only the date and food name are required. The reminder checks below are repeated in
        // post(), because the photo chain can also reach post().
        if (StringUtils.isBlank(dateTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }
        if (StringUtils.isBlank(foodNameEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_food_name));
            return;
        }
        if (checkBox.isChecked()) {
            // This placeholder text is the days row's unpicked state, so a checked reminder must
            // have a picked day count.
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
        // More than one item means there is at least one photo besides the add slot, or loaded
        // attachments.
        if (photoInfoList.size() > 1) {
            num = 0;
            // 只压缩新添加的图片（已上传的附件位于列表前部）
            for (int i = 0; i < photoInfoList.size(); i++) {
                // The first index at or past size is the first new photo. Example: size 2 and [a,
                // b, slot] reach index 2, the slot with a null path, so post() runs with no files.
                // Size 0 and [p1, p2, slot] start compressing p1.
                if (i >= size) {
                    num = i;
                    if (photoInfoList.get(num).getPhotoPath() != null) {
                        photo(new File(photoInfoList.get(num).getPhotoPath()));
                    } else {
                        post();
                    }
                    return;
                }
            }
        } else {
            // A list holding only the add slot posts at once with an empty fileList.
            post();
        }
    }

    void photo(File file) {
        // Each callback adds a file, then posts if num is the last index, or advances num and
        // recurses. Reaching the add slot's null path also posts. Trace: [p1, p2, slot] compresses
        // p1, then p2, then num 2 finds the slot and posts with two files.
        CommUtils.compressImg(mContext, file, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                fileList.add(file.toString());
                // 压缩成功后的操作
                if (num == photoInfoList.size() - 1) {
                    post();
                } else {
                    num++;
                    if (photoInfoList.get(num).getPhotoPath() != null) {
                        photo(new File(photoInfoList.get(num).getPhotoPath()));
                    } else {
                        post();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // 上传原图
                fileList.add(file.toString());
                if (num == photoInfoList.size() - 1) {
                    post();
                } else {
                    num++;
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
     * Sends the whole form to the add/modify endpoint under action id POST_ADD_MODIFY_COUNT_ID. Text fields go exactly
     * as shown on screen, including empty strings.
     */
    void post() {
        // compId is added only when login data with a company id is stored.
        RequestParams params = new RequestParams();
        UserData data = PersistentUtil.loadLoginData(mContext);
        if (data != null && data.getComp_id() != null) {
            params.put("compId", data.getComp_id());
        }
        if (supplierId != null) {
            params.put("supplierId", supplierId);
        }
        // dateTv feeds both purchase_date and ledger_date.
        params.put("purchase_date", dateTv.getText().toString());
        params.put("food_name", foodNameEdt.getText().toString());
        params.put("specifications", specificationsEdt.getText().toString());
        params.put("number", foodNumEdt.getText().toString());
        params.put("batch_number", batchNumberEdt.getText().toString());
        params.put("shelf_life_date", volidDateTv.getText().toString());
        params.put("supplier", foodOrderTv.getText().toString());
        params.put("supplier_phone", foodOrderTelTv.getText().toString());
        params.put("delivery_number", carNumEdt.getText().toString());
        params.put("delivery_phone", cantactTelEdt.getText().toString());
        params.put("ledger_date", dateTv.getText().toString());
        // Files are sent as appendixPath1, appendixPath2 and so on in fileList order. They are
        // only the new photos, never the already-stored attachments.
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                params.put("appendixPath" + String.valueOf(i + 1), new File(fileList.get(i)));
            }
        }
        // Repeated from loadModifyData because post() is also reached from the compression chain.
        // hideProgressBar undoes the bar that loadModifyData showed.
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
            params.put("maturityDate", arriveTv.getText().toString());
            // "0" means the reminder is on and "1" means it is off, matching how onSuccess reads
            // getRemind.
            params.put("remind", "0");
            // Drops the last character, the unit suffix, so "7天" is sent as "7". It matches the
            // "天" that onSuccess appends to the loaded day count.
            params.put("remindDay", dayTime.getText().toString().substring(0, dayTime.getText().toString().length() - 1));
        } else {
            params.put("remind", "1");
            params.put("maturityDate", arriveTv.getText().toString());
        }
        // Same empty-string test as initView: sending ledgerId makes the request a modify, and
        // leaving it out makes it an add.
        if (!"".equals(ledgerId)) {
            params.put("ledgerId", ledgerId);
        }
        params.put("paramKey", typeId);
        // The reply is handled in onSuccess under POST_ADD_MODIFY_COUNT_ID.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL, params, this, AppContant.POST_ADD_MODIFY_COUNT_ID);
    }

    void right() {
        // For a loaded entry the first tap unlocks the form and shows the save icon, and later
        // taps save. A new entry saves on every tap.
        if (!"".equals(ledgerId)) {
            if (!isClick) {
                isClick = true;
                rightIconIv.setImageResource(R.mipmap.ic_save);
                foodNameEdt.setEnabled(true);
                specificationsEdt.setEnabled(true);
                specificationsEdt.setClickable(true);
                foodNumEdt.setEnabled(true);
                foodNumEdt.setClickable(true);
                foodOrderTv.setEnabled(true);
                foodOrderTelTv.setEnabled(true);
                batchNumberEdt.setEnabled(true);
                carNumEdt.setEnabled(true);
                cantactTelEdt.setEnabled(true);
                volidDateTv.setClickable(true);
                volidDateTv.setEnabled(true);
                dateTv.setEnabled(true);
                dateTv.setClickable(true);
                arriveTv.setEnabled(true);
                arriveTv.setClickable(true);
                checkBox.setEnabled(true);
                checkBox.setClickable(true);
                timeLayout.setEnabled(true);
                timeLayout.setClickable(true);
                // showHint is applied to the same fields that the detail reply may have cleared
                // with hideHint when their values were empty.
                CommUtils.showHint(arriveTv, 17);
                CommUtils.showHint(specificationsEdt, 1);
                CommUtils.showHint(foodNumEdt, 2);
                CommUtils.showHint(batchNumberEdt, 14);
                CommUtils.showHint(volidDateTv, 15);
                CommUtils.showHint(foodOrderTv, 3);
                CommUtils.showHint(foodOrderTelTv, 4);
                CommUtils.showHint(carNumEdt, 18);
                CommUtils.showHint(cantactTelEdt, 19);
                // The add slot is appended so the grid offers a place for new photos. setNum gets
                // the count without the slot.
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
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // Runs for every action id before its reply is parsed.
        hideProgressBar();
        ResultData<Void> data;
        ResultData<FoodPurchaseInfoData> count;
        ResultData<Void> delete;
        switch (actionId) {
            case AppContant.POST_ADD_MODIFY_COUNT_ID:
                data = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                // Toast wording depends on whether an id was sent. Flag 1 with RESULT_OK lets the
                // caller know the entry changed.
                if (data != null && data.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (!"".equals(ledgerId)) {
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    } else {
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (data != null && !data.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(data.getError_code());
                }
                break;
            case AppContant.POST_DETIAL_COUNT_ID:
                count = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<FoodPurchaseInfoData>>() {
                });
                if (count != null && count.getError_code().equals(AppErrorCode.SUCCESS)) {
                    // A reply without a ledger returns early and leaves the form as initView set
                    // it.
                    if (count.getResult() == null || count.getResult().getEoHTLedger() == null) {
                        return;
                    }
                    if (count.getResult().getEoHTLedger().getPurchase_date() != null) {
                        // The edit icon is hidden unless the purchase date is today, so only
                        // same-day entries can be unlocked from here.
                        if (!CommUtils.isToday(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getPurchase_date().getTime(), "yyyy-MM-dd"))) {
                            rightIconIv.setVisibility(View.GONE);
                        }
                        dateTv.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getPurchase_date().getTime(), "yyyy-MM-dd"));
                    }

                    // Empty strings keep the field as it is; for the optional fields below, the
                    // hint is hidden so a read-only form shows nothing.
                    if (!"".equals(count.getResult().getEoHTLedger().getFood_name())) {
                        foodNameEdt.setText(count.getResult().getEoHTLedger().getFood_name());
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

                    if (count.getResult().getEoHTLedger().getShelf_life_date() != null) {
                        volidDateTv.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getShelf_life_date().getTime(), "yyyy-MM-dd"));
                    } else {
                        CommUtils.hideHint(volidDateTv);
                    }

                    if (!"".equals(count.getResult().getEoHTLedger().getSupplier())) {
                        foodOrderTv.setText(count.getResult().getEoHTLedger().getSupplier());
                    } else {
                        CommUtils.hideHint(foodOrderTv);
                    }

                    if (!"".equals(count.getResult().getEoHTLedger().getSupplier_phone())) {
                        foodOrderTelTv.setText(count.getResult().getEoHTLedger().getSupplier_phone());
                    } else {
                        CommUtils.hideHint(foodOrderTelTv);
                    }

                    if (!"".equals(count.getResult().getEoHTLedger().getDelivery_number())) {
                        carNumEdt.setText(count.getResult().getEoHTLedger().getDelivery_number());
                    } else {
                        CommUtils.hideHint(carNumEdt);
                    }

                    if (!"".equals(count.getResult().getEoHTLedger().getDelivery_phone())) {
                        cantactTelEdt.setText(count.getResult().getEoHTLedger().getDelivery_phone());
                    } else {
                        CommUtils.hideHint(cantactTelEdt);
                    }

                    if (count.getResult().getEoHTLedger().getMaturity_date() != null && !"".equals(count.getResult().getEoHTLedger().getMaturity_date())) {
                        arriveTv.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getMaturity_date().getTime(), "yyyy-MM-dd"));
                    } else {
                        CommUtils.hideHint(arriveTv);
                    }


                    // "0" means the reminder is on: the days row shows the stored count with the
                    // "天" suffix that post() later strips.
                    if (count.getResult().getEoHTLedger().getRemind() != null && count.getResult().getEoHTLedger().getRemind().equals("0")) {
                        timeLayout.setVisibility(View.VISIBLE);
                        checkBox.setChecked(true);
                        dayTime.setText(count.getResult().getEoHTLedger().getRemind_day() + "天");
                    } else {
                        timeLayout.setVisibility(View.GONE);
                        checkBox.setChecked(false);
                    }
                    // Stored attachments replace the grid list, and size records how many there
                    // are. No add slot is added here; right() appends it when the form is
                    // unlocked.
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
                } else if (count != null && !count.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(count.getError_code());
                }
                break;
            case AppContant.POST_DELETE_COUNT_ID:
                delete = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                // On success it returns the same flag 1 result as a save, so the caller refreshes
                // in either case.
                if (delete != null && delete.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (delete != null && !delete.getError_code().equals(AppErrorCode.FAILURE)) {
                    ViewUtils.showShortToast(delete.getError_code());
                }
                break;

        }
    }

    void dayTimePiker() {
        // post() strips the last character of the picked text, so the value written here must end
        // in a one-character unit.
        CommUtils.dataPicker(this, dayTime);
    }

    /**
     * Each picked photo is inserted just before the last item, so the add slot stays last.
     * Example: [slot] plus two picks gives [p1, p2, slot]. setAdapter is called again so the grid
     * redraws with the new list.
     */
    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    Photo photo = new Photo();
                    photo.setPhotoId(String.valueOf(resultList.get(i).getPhotoId()));
                    photo.setPhotoPath(resultList.get(i).getPhotoPath());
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

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 1 comes from the viewer opened by photo(int). It returns the edited list
                // and a "delete" count that becomes size, or -1 when the extra is missing.
                case 1:
                    if (data != null) {
                        size = data.getIntExtra("delete", -1);
                        photoInfoList = (List<Photo>) data.getSerializableExtra("list");
                        if (isClick) {
                            // The add slot is put back only while the form is editable.
                            photoInfoList.add(new Photo());
                        }
                        gridViewKitAdapter.setData(photoInfoList);
                        gridViewKitAdapter.setNum(size);
                        noScrollgridview.setAdapter(gridViewKitAdapter);
                    }
                    break;
                case ORDER:
                    // data is read without a null check. A null OrderInfoData returns early, and
                    // each supplier field is copied only when it is not null.
                    OrderInfoData orderInfoData = (OrderInfoData) data.getSerializableExtra("data");
                    if (orderInfoData == null) {
                        return;
                    }
                    if (orderInfoData.getSupplier_id() != null) {
                        supplierId = orderInfoData.getSupplier_id();
                    }
                    if (orderInfoData.getSupplier_name() != null) {
                        foodOrderTv.setText(orderInfoData.getSupplier_name());
                    }
                    if (orderInfoData.getSupplier_phone() != null) {
                        foodOrderTelTv.setText(orderInfoData.getSupplier_phone());
                    }
                    break;
            }
        }
    }

    /**
     * 添加附件
     */
    @Subscriber(tag = "photo")
    void photo(int num) {
        // The event carries the tapped grid position. A photo with a path opens the viewer with
        // the whole list, the tapped index and size, and the reply comes back under request 1. The
        // add slot has a null path and opens the source picker through add().
        if (photoInfoList.get(num).getPhotoPath() != null) {
            Intent intent = new Intent(this, PrivateInforActivity.class);
            intent.putExtra("ledgerId", ledgerId);
            intent.putExtra("photoList", (Serializable) photoInfoList);
            intent.putExtra("num", num);
            intent.putExtra("position", size);
            startActivityForResult(intent, 1);
        } else {
            add();
        }
    }

}
