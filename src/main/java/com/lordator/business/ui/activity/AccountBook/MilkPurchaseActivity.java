/*
 * Screen for one dairy purchase ledger entry. It shows an existing entry with its inputs disabled
 * after loading it by id from the server, or it starts a blank editable form, and it submits the
 * form with attached photos in one post. initView picks the mode, loadData requests details that
 * onSuccess writes into the views, and right() first switches to editing and then saves through
 * loadModifyData. loadModifyData compresses newly added photos one at a time via photo(File)
 * before post() sends everything. photoInfoList, size, num and fileList are shared across these
 * steps, and results from the picker and photo screens come back in onActivityResult.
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

import butterknife.Bind;
import butterknife.OnClick;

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
import com.lordator.business.entity.Account.MilkPurchaseInfoData;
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
 * 乳制品进货台帐
 */
public class MilkPurchaseActivity extends BaseActivity {

    private ImagePopupWindow pop;

    @Bind(R.id.date_tv)
    TextView dateTv;//日期
    @Bind(R.id.volid_date_tv)
    TextView volidDateTv;//保质期
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.food_name_edt)
    EditText foodNameEdt;
    @Bind(R.id.specifications_edt)
    TextView specificationsEdt;
    @Bind(R.id.food_num_edt)
    TextView foodNumEdt;
    @Bind(R.id.batch_number_edt)
    EditText batchNumberEdt;
    @Bind(R.id.milk_report_edt)
    EditText milkReportEdt;
    @Bind(R.id.food_order_tv)
    TextView foodOrderTv;
    @Bind(R.id.food_order_tel_tv)
    TextView foodOrderTelTv;
    @Bind(R.id.right_icon_iv)
    ImageView rightIconIv;
    @Bind(R.id.do_tv)
    TextView doTv;
    @Bind(R.id.arrive_date_tv)
    TextView arriveTv;//到期日期
    @Bind(R.id.book_check_box)
    CheckBox checkBox;
    @Bind(R.id.time_arrive_layout)
    LinearLayout timeLayout;
    @Bind(R.id.time_arrive_tv)
    TextView dayTime;
    @Bind(R.id.gridView1)
    GridView noScrollgridview;
    @Bind(R.id.linear_buy_food)
    LinearLayout linearBuyFood;


    /**
     * Empty string marks a new entry. Any other value takes the existing-entry branches and is
     * sent as ledgerId on save.
     */
    private String ledgerId;
    /**
     * Option lists for the specification and quantity pickers, both taken from the caller's intent
     * extras.
     */
    private List<CountData> mList;
    private List<CountData> numList;
    /**
     * True while the form is editable. right() uses it to decide between entering edit mode and
     * saving, and onActivityResult uses it to decide whether to re-add the trailing empty Photo.
     */
    private boolean isClick;//编辑状态
    private GridViewKitAdapter gridViewKitAdapter;
    /**
     * Paths of the files to upload. loadModifyData recreates it on each save, and post() numbers
     * its entries as appendixPath1, appendixPath2 and so on.
     */
    private List<String> fileList;
    /**
     * Index into photoInfoList of the photo currently being compressed. It is advanced by the
     * compression callbacks.
     */
    private int num = 0;
    private List<String> deleteList;
    /**
     * Entries shown in the photo grid. While editing, the last entry is an empty new Photo() that
     * acts as the add cell; new picks are inserted in front of it.
     */
    private List<Photo> photoInfoList;//大图集合
    private List<BookPhotoData> photoList;
    /**
     * Count of leading photoInfoList entries that came from the server. Uploading starts at this
     * index, so those photos are not sent again; it is 0 for new entries.
     */
    private int size;//删除的第几位
    private String typeId;
    private static final int DELETE = 1;
    /**
     * Request code for OrderActivity; its result is handled in onActivityResult.
     */
    private static final int ORDER = 2;
    /**
     * Set only when a supplier is picked from OrderActivity; post() sends it only when non-null.
     */
    private String supplierId;//供应商id

    @Override
    protected int initLayout() {
        return R.layout.activity_milk_purchase;
    }

    /**
     * Reads the entry id, type id and picker lists from the intent, then sets the view state for
     * the chosen mode before attaching the photo adapter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        titleTv.setText("台账详情");
        Intent intent = getIntent();
        ledgerId = intent.getStringExtra("id");
        typeId = intent.getStringExtra("typeId");
        mList = new ArrayList<>();
        numList = new ArrayList<>();
        numList = (List<CountData>) intent.getSerializableExtra("numList");
        mList = (List<CountData>) intent.getSerializableExtra("mList");
        gridViewKitAdapter = new GridViewKitAdapter();
        photoInfoList = new ArrayList<>();
        photoList=new ArrayList<>();
        deleteList = new ArrayList<>();

        // Existing entry: every input is disabled, and the delete action and edit icon are shown
        // until right() enables editing.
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
            milkReportEdt.setEnabled(false);
            volidDateTv.setClickable(false);
            volidDateTv.setEnabled(false);
            dateTv.setEnabled(false);
            dateTv.setClickable(false);
            checkBox.setEnabled(false);
            checkBox.setClickable(false);
            timeLayout.setEnabled(false);
            timeLayout.setClickable(false);
            noScrollgridview.setEnabled(false);
            noScrollgridview.setClickable(false);
            // Fills the disabled form asynchronously; the data arrives in onSuccess under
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
            milkReportEdt.setEnabled(true);
            volidDateTv.setClickable(true);
            volidDateTv.setEnabled(true);
            dateTv.setEnabled(true);
            dateTv.setClickable(true);
            checkBox.setEnabled(true);
            checkBox.setClickable(true);
            timeLayout.setEnabled(true);
            timeLayout.setClickable(true);
            noScrollgridview.setEnabled(true);
            noScrollgridview.setClickable(true);
            // A new entry starts editable with only the add cell in the grid, so
            // photoInfoList.size() is 1 until photos are picked.
            photoInfoList.add(new Photo());
        }

        // The reminder-days row is shown only while reminding is checked. onSuccess also sets this
        // visibility directly when loading.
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

        gridViewKitAdapter.setData(photoInfoList);
        noScrollgridview.setAdapter(gridViewKitAdapter);
    }


    /**
     * Opens the camera/gallery chooser. Results go to mOnHanlderResultCallback for either source.
     */
    public void add() {

        // Gallery limit is 5 minus the photos already listed, with the +1 offsetting the add cell.
        // For example, with 2 photos plus the add cell (size 3), up to 5 - 3 + 1 = 3 more can be
        // chosen, for 5 in total.
        FunctionConfig config = new FunctionConfig.Builder().setMutiSelectMaxSize(5 - photoInfoList.size() + 1).build();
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

    GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    Photo photo = new Photo();
                    photo.setPhotoId(String.valueOf(resultList.get(i).getPhotoId()));
                    photo.setPhotoPath(resultList.get(i).getPhotoPath());
                    // Inserting at size() - 1 keeps the add cell last. With [a, add] a new photo b
                    // gives [a, b, add].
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
     * 日期
     */
    @OnClick(R.id.date_tv)
    void dealDate() {

    }

    /**
     * 保质期
     */
    @OnClick(R.id.volid_date_tv)
    void volidDate() {
        CommUtils.hideSoftKeyboard(this);
        // The field's current text is passed along with the field itself to the shared date dialog
        // helper.
        CommUtils.dateDialog(this, volidDateTv, volidDateTv.getText().toString());
    }

    /**
     * 到期时间
     */
    @OnClick(R.id.arrive_date_tv)
    void arrive() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateDialog(this, arriveTv, arriveTv.getText().toString());
    }

    /**
     * 规格
     */
    @OnClick(R.id.specifications_edt)
    void specifications() {
        CommUtils.hideSoftKeyboard(this);
        // mList comes from the caller's intent, so the options depend on the screen that opened
        // this one.
        CommUtils.dataPicker(this, mList, specificationsEdt);
    }

    /**
     * 数量
     */
    @OnClick(R.id.food_num_edt)
    void num() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dataPicker(this, numList, foodNumEdt);
    }

    @OnClick(R.id.back_iv)
    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    /**
     * 供应商
     */
    @OnClick(R.id.food_order_tv)
    void order() {
        // The "which" extra of 1 is passed to OrderActivity; the selection comes back as an
        // OrderInfoData under "data".
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("which",1);
        startActivityForResult(intent, ORDER);
    }

    /**
     * 提交、编辑修改
     */
    @OnClick(R.id.right_layout)
    void right() {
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
                milkReportEdt.setEnabled(true);
                volidDateTv.setClickable(true);
                volidDateTv.setEnabled(true);
                dateTv.setEnabled(true);
                dateTv.setClickable(true);
                checkBox.setEnabled(true);
                checkBox.setClickable(true);
                timeLayout.setEnabled(true);
                timeLayout.setClickable(true);
                CommUtils.showHint(arriveTv, 17);
                CommUtils.showHint(specificationsEdt, 1);
                CommUtils.showHint(foodNumEdt, 2);
                CommUtils.showHint(batchNumberEdt, 14);
                CommUtils.showHint(milkReportEdt, 30);
                CommUtils.showHint(volidDateTv, 15);
                CommUtils.showHint(foodOrderTv, 3);
                CommUtils.showHint(foodOrderTelTv, 4);
                // Appends the add cell so photos can be added while editing. setNum then receives
                // the index of that cell.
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

    /**
     * 删除
     */
    @OnClick(R.id.do_tv)
    void delete() {
        LoadDataUtils.deleteAccount(this, this, ledgerId, typeId);

    }


    /**
     * Validates the date and food name, plus the reminder fields when reminding is checked, before
     * showing progress. It then starts the upload chain, and post() runs only at the end of that
     * chain, so the request is sent once the files are ready.
     */
    private void loadModifyData() {

        if (StringUtils.isBlank(dateTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }

        if (StringUtils.isBlank(foodNameEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_food_name));
            return;
        }


        // Reminding needs both a chosen day count and a maturity date. The text "请选择天数" is the
        // unselected state of dayTime.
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
        // Reset on each save so files from an earlier failed attempt are not sent twice.
        fileList = new ArrayList<>();
        // A size of 1 or less means only the add cell (or nothing) is listed, so there is nothing
        // to compress and the form is posted directly.
        if (photoInfoList.size() > 1) {

            num = 0;
            for (int i = 0; i < photoInfoList.size(); i++) {
                // Skips the first size entries (server photos) and starts at the first local one.
                // The break means the rest are handled by the callbacks in photo(File), not by
                // this loop.
                if (i >= size) {//自己添加的图片
                    num = i;
                    if (photoInfoList.get(num).getPhotoPath() != null) {
                        photo(new File(photoInfoList.get(num).getPhotoPath()));
                    } else {//没有新增加的图片 直接上传到服务器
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
     * 压缩大图为小图
     */
    void photo(File file) {

        CommUtils.compressImg(mContext, file, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File targetfile) {
                fileList.add(targetfile.toString());
                // Worked case: [p0, p1, add] with size 0. p0 and p1 are compressed in turn, then
                // num reaches 2, and post() runs at index 2 whether that entry has a path or not.
                if (num == photoInfoList.size() - 1) {
                    post();
                } else {
                    num++;
                    if (photoInfoList.get(num).getPhotoPath() != null) {
                        photo(new File(photoInfoList.get(num).getPhotoPath()));
                    } else {//没有新增加的图片 直接上传到服务器
                        post();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // On compression failure the original file is queued instead, so the photo is
                // still uploaded and the chain continues.
                fileList.add(file.toString());
                if (num == photoInfoList.size() - 1) {
                    post();
                } else {
                    num++;
                    if (photoInfoList.get(num).getPhotoPath() != null) {
                        photo(new File(photoInfoList.get(num).getPhotoPath()));
                    } else {//没有新增加的图片 直接上传到服务器
                        post();
                    }

                }

            }
        });

    }

    /**
     * Builds the save request from the current view text and fileList. It must only be reached
     * through loadModifyData, which creates fileList.
     */
    void post() {
        RequestParams params = new RequestParams();
        UserData data= PersistentUtil.loadLoginData(mContext);
        // The company id comes from the stored login data and is omitted when there is none.
        if(data!=null&&data.getComp_id()!=null){
            params.put("compId",data.getComp_id());
        }
        if (supplierId != null) {
            params.put("supplierId", supplierId);
        }
        params.put("purchase_date", dateTv.getText().toString());
        params.put("dairy_name", foodNameEdt.getText().toString());
        params.put("specifications", specificationsEdt.getText().toString());
        params.put("number", foodNumEdt.getText().toString());
        params.put("supplier", foodOrderTv.getText().toString());
        params.put("supplier_phone", foodOrderTelTv.getText().toString());
        params.put("batch_number", batchNumberEdt.getText().toString());
        params.put("survey_report_number", milkReportEdt.getText().toString());
        params.put("shelf_life_date", volidDateTv.getText().toString());
        // Both purchase_date and ledger_date take the same date field.
        params.put("ledger_date", dateTv.getText().toString());


        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                params.put("appendixPath" + String.valueOf(i + 1), new File(fileList.get(i)));
            }
        }

        // Repeats the reminder checks because progress is already showing here; each early return
        // hides it so the screen is not left blocked.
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
            // Reminding is encoded as "0" for on and "1" for off, matching how onSuccess reads
            // getRemind().
            params.put("remind", "0");
            // Drops the last character, the "天" suffix, so "7天" is sent as "7".
            params.put("remindDay", dayTime.getText().toString().substring(0, dayTime.getText().toString().length() - 1));
        } else {
            params.put("remind", "1");
            params.put("maturityDate", arriveTv.getText().toString());
        }

        // Sending ledgerId makes the request modify that entry; without it the same URL adds a new
        // one.
        if (!"".equals(ledgerId)) {
            params.put("ledgerId", ledgerId);
        }

        params.put("paramKey", typeId);
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL, params, this, AppContant.POST_ADD_MODIFY_COUNT_ID);
    }

    /**
     * Progress stays visible until onSuccess hides it.
     */
    private void loadData() {
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this, ledgerId, typeId);
    }

    /**
     * Handles the responses for save, detail load and delete by action id. Progress is hidden
     * first for every id. Success on save or delete returns RESULT_OK with flag 1 and closes the
     * screen.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        switch (actionId) {
            case AppContant.POST_ADD_MODIFY_COUNT_ID:
                ResultData<Void> count = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                // A non-null result whose error code equals SUCCESS counts as success. Anything
                // else shows the code as a toast, except for FAILURE, which stays silent.
                if (count != null && count.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (!"".equals(ledgerId)) {
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    } else {
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    }

                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (count != null && !count.getError_code().equals(AppErrorCode.FAILURE))
                        ViewUtils.showShortToast(count.getError_code());
                }
                break;
            case AppContant.POST_DETIAL_COUNT_ID:
                ResultData<MilkPurchaseInfoData> info = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<MilkPurchaseInfoData>>() {
                });
                if (info != null && info.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (info.getResult() == null || info.getResult().getEoHTLedger() == null)
                        return;
                    if (info.getResult().getEoHTLedger().getPurchase_date() != null) {
                        // Dates arrive as Date objects and are shown as yyyy-MM-dd. The edit icon
                        // is hidden when the purchase date is not today.
                        if (!CommUtils.isToday(CommUtils.getMillisSecsDate(info.getResult().getEoHTLedger().getPurchase_date().getTime(), "yyyy-MM-dd"))) {
                            rightIconIv.setVisibility(View.GONE);
                        }
                        dateTv.setText(CommUtils.getMillisSecsDate(info.getResult().getEoHTLedger().getPurchase_date().getTime(), "yyyy-MM-dd"));
                    }
                    if (!"".equals(info.getResult().getEoHTLedger().getDairy_name())) {
                        foodNameEdt.setText(info.getResult().getEoHTLedger().getDairy_name());
                    }
                    if (!"".equals(info.getResult().getEoHTLedger().getSpecifications())) {
                        specificationsEdt.setText(info.getResult().getEoHTLedger().getSpecifications());
                    } else {
                        // Empty server values hide the hint of the matching field rather than
                        // filling it.
                        CommUtils.hideHint(specificationsEdt);
                    }
                    if (!"".equals(info.getResult().getEoHTLedger().getNumber())) {
                        foodNumEdt.setText(info.getResult().getEoHTLedger().getNumber());
                    } else {
                        CommUtils.hideHint(foodNumEdt);
                    }
                    if (!"".equals(info.getResult().getEoHTLedger().getSupplier())) {
                        foodOrderTv.setText(info.getResult().getEoHTLedger().getSupplier());
                    } else {
                        CommUtils.hideHint(foodOrderTv);
                    }
                    if (!"".equals(info.getResult().getEoHTLedger().getSupplier_phone())) {
                        foodOrderTelTv.setText(info.getResult().getEoHTLedger().getSupplier_phone());
                    } else {
                        CommUtils.hideHint(foodOrderTelTv);
                    }

                    if (!"".equals(info.getResult().getEoHTLedger().getBatch_number())) {
                        batchNumberEdt.setText(info.getResult().getEoHTLedger().getBatch_number());
                    } else {
                        CommUtils.hideHint(batchNumberEdt);
                    }

                    if (info.getResult().getEoHTLedger().getShelf_life_date() != null) {
                        volidDateTv.setText(CommUtils.getMillisSecsDate(info.getResult().getEoHTLedger().getShelf_life_date().getTime(), "yyyy-MM-dd"));
                    } else {
                        CommUtils.hideHint(volidDateTv);
                    }

                    if (!"".equals(info.getResult().getEoHTLedger().getSurvey_report_number())) {
                        milkReportEdt.setText(info.getResult().getEoHTLedger().getSurvey_report_number());
                    } else {
                        CommUtils.hideHint(milkReportEdt);
                    }
                    if (info.getResult().getEoHTLedger().getMaturity_date() != null && !"".equals(info.getResult().getEoHTLedger().getMaturity_date())) {
                        arriveTv.setText(CommUtils.getMillisSecsDate(info.getResult().getEoHTLedger().getMaturity_date().getTime(), "yyyy-MM-dd"));
                    } else {
                        CommUtils.hideHint(arriveTv);
                    }

                    // A remind value of "0" means on: the day count is shown with a "天" suffix,
                    // which post() strips again when saving.
                    if (info.getResult().getEoHTLedger().getRemind() != null && info.getResult().getEoHTLedger().getRemind().equals("0")) {
                        timeLayout.setVisibility(View.VISIBLE);
                        checkBox.setChecked(true);
                        dayTime.setText(info.getResult().getEoHTLedger().getRemind_day() + "天");
                    } else {
                        timeLayout.setVisibility(View.GONE);
                        checkBox.setChecked(false);
                    }


                    // Rebuilds the grid from the server attachments and records their count in
                    // size, so a later save uploads only photos added after them. No add cell is
                    // appended here; right() adds it when editing starts.
                    if (info.getResult().getLedgerAppendixInfoList() != null && info.getResult().getLedgerAppendixInfoList().size() > 0) {
                        size = info.getResult().getLedgerAppendixInfoList().size();
                        photoList =info.getResult().getLedgerAppendixInfoList();
                        photoInfoList = new ArrayList<>();
                        for (int i = 0; i < photoList.size(); i++) {
                            Photo photoInfo = new Photo();
                            photoInfo.setPhotoPath(info.getResult().getLedgerAppendixInfoList().get(i).getAppendix_path());
                            photoInfo.setPhotoId(info.getResult().getLedgerAppendixInfoList().get(i).getPk_id());
                            photoInfoList.add(photoInfoList.size(), photoInfo);
                        }

                        gridViewKitAdapter.setData(photoInfoList);
                        gridViewKitAdapter.setNum(photoInfoList.size());
                    }


                } else {
                    if (info != null && !info.getError_code().equals(AppErrorCode.FAILURE))
                        ViewUtils.showShortToast(info.getError_code());
                }
                break;
            case AppContant.POST_DELETE_COUNT_ID:
                ResultData<Void> delete = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                if (delete != null && delete.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (delete != null && !delete.getError_code().equals(AppErrorCode.FAILURE))
                        ViewUtils.showShortToast(delete.getError_code());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills dayTime from the shared picker helper; loadModifyData rejects the save while it still
     * shows "请选择天数".
     */
    @OnClick(R.id.time_arrive_layout)
    void dayTimePiker() {
        CommUtils.dataPicker(this, dayTime);
    }

    /**
     * Only RESULT_OK results are handled. Request code 1 is the photo viewer started by
     * photo(int), and ORDER is the supplier picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {

                        // The viewer returns the updated list and a new value for size under
                        // "delete". The list is taken as returned, which replaces the local one.
                        size = data.getIntExtra("delete", -1);
                        photoInfoList = (List<Photo>) data.getSerializableExtra("list");
                        // The returned list holds no add cell, so one is appended while editing to
                        // keep adding possible.
                        if (isClick) {
                            photoInfoList.add(new Photo());
                        }

                        gridViewKitAdapter.setData(photoInfoList);
                        gridViewKitAdapter.setNum(size);
                        noScrollgridview.setAdapter(gridViewKitAdapter);
                    }
                    break;
                case ORDER:
                    // Each supplier field is applied only when present, so a partial result keeps
                    // the existing values for the missing ones.
                    OrderInfoData orderInfoData = (OrderInfoData) data.getSerializableExtra("data");
                    if (orderInfoData == null)
                        return;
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
                default:
                    break;
            }
        }
    }


    /**
     * Receives the tapped grid index from the event bus under the "photo" tag. A cell with a path
     * opens the viewer with the full list; a cell without one, such as the add cell, opens the
     * chooser through add().
     */
    @Subscriber(tag = "photo")
    void photo(int num) {


        if (photoInfoList.get(num).getPhotoPath() != null) {

            Intent intent = new Intent(MilkPurchaseActivity.this, PrivateInforActivity.class);
            intent.putExtra("ledgerId",ledgerId);
            intent.putExtra("photoList", (Serializable) photoInfoList);
            intent.putExtra("num", num);
            // position is the number of photos still on the server.
            intent.putExtra("position",size);
            MilkPurchaseActivity.this.startActivityForResult(intent, 1);
        } else {
            add();
        }
    }


}
