/*
 * Shows one food purchase-acceptance ledger record, either as a read-only detail loaded from the
 * server or as an editable form for a new or changed record. initView chooses the mode from the
 * "id" extra, and right() first switches a stored record into edit mode and later saves. Saving
 * validates the form, compresses the newly added photos one at a time through photo(File), then
 * post() sends one multipart request. Server replies come back through onSuccess keyed by action
 * id, and picker and viewer results come back through onActivityResult. photoInfoList, size, num
 * and isClick are shared by the grid adapter, the photo callbacks and the upload chain. A trailing
 * Photo with a null path stands for the add tile.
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
import com.lordator.business.entity.Account.BuyFoodPurchaseInfoData;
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
 * The view fields are package-private so the binder in the same package can assign them. They must
 * not be used before the binder runs or after unbind().
 */
public class BuyFoodPurchaseAcceptanceActivity extends BaseActivity {
    TextView dateTv;// 进货日期
    TextView arriveTv;//到期时间
    CheckBox checkBox;//是否提醒
    LinearLayout timeLayout;// 提前时间
    TextView dayTime;// 时间
    EditText foodNameEdt;// 商品名称
    TextView specificationsEdt;// 规格
    TextView foodNumEdt;// 数量
    TextView foodOrderTv;// 供货商
    TextView foodOrderTelTv;// 供货电话
    EditText foodManufactureDataEdt;// 生产日期
    EditText nameEdt;//验收人姓名

    TextView titleTv;
    ImageView rightIconIv;
    TextView doTv;//删除按钮
    EditText foodQualityGuaranteePeriodEdt;//保质期
    LinearLayout linearBuyFood;
    /**
     * Picker popup for camera or gallery, recreated on every add() call.
     */
    private ImagePopupWindow pop;
    GridView noScrollgridview;
    private GridViewKitAdapter gridViewKitAdapter;
    /**
     * Backing list for the photo grid. Entries below index size are photos already on the server,
     * entries from size upward are new local picks, and a last Photo with a null path is the add
     * tile while editing.
     */
    private List<Photo> photoInfoList;
    /**
     * Appendix records from the detail reply; photoInfoList is rebuilt from it.
     */
    private List<BookPhotoData> photoList;
    private String ledgerId;
    private String typeId;
    private static final int DELETE = 1;
    private static final int ORDER = 2;
    /**
     * True while the form is editable. A new record starts editable; a stored one becomes editable
     * on the first right() call.
     */
    private boolean isClick;
    private String supplierId;// 供货商ID
    /**
     * Also the first index the upload chain treats as new. The detail reply and the photo viewer's
     * result both reset it.
     */
    private int size;//已有图片数量
    /**
     * Paths of compressed, or on failure original, files in grid order. post() sends them as
     * appendixPath1, appendixPath2 and so on.
     */
    private List<String> fileList;
    /**
     * Option lists from the caller for the specification and quantity pickers.
     */
    private List<CountData> mList;
    private List<CountData> numList;
    /**
     * Index of the photo currently being compressed; the compression callbacks advance it.
     */
    private int num = 0;
    private List<String> deleteList;

    @Override
    protected int initLayout() {
        return R.layout.activity_buy_food_purchase_acceptance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        noScrollgridview.setFocusable(false);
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
        photoList = new ArrayList<>();
        deleteList = new ArrayList<>();
        // A non-empty id means a stored record: the form opens read-only with delete and edit
        // icons and is filled by loadData(). A null id also takes this branch, because
        // "".equals(null) is false.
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
            foodManufactureDataEdt.setEnabled(false);
            nameEdt.setEnabled(false);
            foodQualityGuaranteePeriodEdt.setEnabled(false);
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
            loadData();
        } else {
            // A new record has nothing to load, so it opens editable, dated today, with no delete
            // button.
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
            foodManufactureDataEdt.setEnabled(true);
            nameEdt.setEnabled(true);
            foodQualityGuaranteePeriodEdt.setEnabled(true);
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
            // The add tile; a tap on it reaches photo(int) with a null path and opens add().
            photoInfoList.add(new Photo());
        }
        //最新提醒设置
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This also fires when the detail reply calls setChecked, so the day row follows
                // the loaded reminder flag.
                if (isChecked) {
                    timeLayout.setVisibility(View.VISIBLE);
                } else {
                    timeLayout.setVisibility(View.GONE);
                }
            }
        });


        // The adapter keeps this list reference, so any code that replaces photoInfoList calls
        // setData again.
        gridViewKitAdapter.setData(photoInfoList);
        noScrollgridview.setAdapter(gridViewKitAdapter);
    }

    /**
     * 新增图片
     */
    public void add() {
        // Selection cap counts the add tile: with only the tile (size 1) up to 5 may be picked,
        // and with 3 photos plus the tile (size 4) up to 2, so the grid never holds more than 5
        // real photos.
        FunctionConfig config = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(5 - photoInfoList.size() + 1)
                .build();
        CommUtils.hideSoftKeyboard(this);
        pop = new ImagePopupWindow(this);
        pop.showAtLocation(linearBuyFood,
                Gravity.CENTER, 0, 0);
        pop.setOnPicTypeListener(new ImagePopupWindow.OnPicTypeListener() {
            @Override
            public void onCamera() {
                // Camera and gallery results both arrive in mOnHanlderResultCallback, which
                // inserts them before the add tile.
                GalleryFinal.openCamera(AppContant.REQUEST_CAMERA_ID, mOnHanlderResultCallback);
            }

            @Override
            public void onPhoto() {
                GalleryFinal.openGalleryMuti(AppContant.REQUEST_PHOTO_ID, config, mOnHanlderResultCallback);
            }
        });
    }

    /**
     * 日期选择
     */
    void date() {
        CommUtils.hideSoftKeyboard(this);
        // The current text is passed as the dialog's starting value, so an empty field opens with
        // no preset date.
        CommUtils.dateDialog(this, dateTv, dateTv.getText().toString());
    }

    /**
     * 到期时间选择
     */
    void arrive() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dateDialog(this, arriveTv, arriveTv.getText().toString());
    }

    /**
     * 返回
     */
    void back() {
        CommUtils.hideSoftKeyboard(this);
        finish();
    }

    /**
     * 选择供货商
     */
    void order() {
        // which=1 selects the supplier-choosing use of OrderActivity; the chosen supplier returns
        // through onActivityResult under ORDER.
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("which", 1);
        startActivityForResult(intent, ORDER);
    }

    /**
     * 编辑或保存
     */
    void right() {
        // Three cases: a stored record in view mode switches to edit mode; a stored record already
        // editable is saved; a new record is always saved.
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
                foodManufactureDataEdt.setEnabled(true);
                nameEdt.setEnabled(true);
                foodQualityGuaranteePeriodEdt.setEnabled(true);
                dateTv.setEnabled(true);
                dateTv.setClickable(true);
                arriveTv.setEnabled(true);
                arriveTv.setClickable(true);
                checkBox.setEnabled(true);
                checkBox.setClickable(true);
                timeLayout.setEnabled(true);
                timeLayout.setClickable(true);
                CommUtils.showHint(specificationsEdt, 1);
                CommUtils.showHint(foodNumEdt, 2);
                CommUtils.showHint(foodOrderTv, 3);
                CommUtils.showHint(foodOrderTelTv, 4);
                CommUtils.showHint(foodManufactureDataEdt, 5);
                CommUtils.showHint(foodQualityGuaranteePeriodEdt, 6);
                CommUtils.showHint(nameEdt, 7);
                CommUtils.showHint(arriveTv, 17);
                // The edit switch re-adds the add tile, and setNum receives the count of real
                // photos, excluding the tile.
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

    void delete() {
        LoadDataUtils.deleteAccount(this, this, ledgerId, typeId);
    }

    /**
     * 修改数据
     */
    private void loadModifyData() {
        // Checks run before the progress bar is shown, so an early return leaves the screen
        // interactive.
        if (StringUtils.isBlank(dateTv.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_time));
            return;
        }
        if (StringUtils.isBlank(foodNameEdt.getText().toString())) {
            ViewUtils.showShortToast(getString(R.string.input_food_name));
            return;
        }
        // With the reminder on, a day count must have replaced the placeholder label and an expiry
        // date must be set, otherwise remindDay and maturityDate would be meaningless.
        if (checkBox.isChecked()) {
            if (dayTime.getText().toString().equals("请选择天数")){
                ViewUtils.showShortToast("请选择天数");
                hideProgressBar();
                return;
            }
            if (arriveTv.getText().toString().length() == 0){
                ViewUtils.showShortToast("请选择到期时间");
                hideProgressBar();
                return;
            }
        }
        showProgressBar("", false, false);
        // A fresh list per save means a retried save does not send earlier files twice.
        fileList = new ArrayList<>();
        // With one entry or none, no compression runs and post() goes out with an empty fileList.
        if (photoInfoList.size() > 1) {
            num = 0;
            for (int i = 0; i < photoInfoList.size(); i++) {
                // Starts at the first new photo. Example: size 2 and list [s1, s2, n1, n2, tile]
                // compress n1, then n2, and the tile's null path ends the chain with post().
                if (i >= size) {
                    //可以进行压缩
                    num = i;
                    if (photoInfoList.get(num).getPhotoPath() != null) {
                        photo(new File(photoInfoList.get(num).getPhotoPath()));
                    } else {
                        post();
                    }
                    // Returning here hands control to the compression callbacks, which call post()
                    // when the chain ends. The post() after the loop runs only when no index
                    // reaches size.
                    return;
                }
            }
            post();
        } else {
            post();
        }
    }

    /**
     * 图片压缩
     */
    void photo(final File file) {
        // Compression is asynchronous, so each photo is started only after the previous one
        // reports back, keeping fileList in grid order.
        CommUtils.compressImg(mContext, file, new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                fileList.add(file.toString());
                // The chain also ends on the last index when that entry has a path, as in a full
                // grid with no add tile.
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
                // On failure the uncompressed original is queued, so a photo is never dropped from
                // the upload.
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
     * 网络请求
     */
    void post() {
        // Every field is read from the widgets at send time, so edits made while compression runs
        // are included.
        RequestParams params = new RequestParams();
        UserData data = PersistentUtil.loadLoginData(mContext);
        // The company id comes from the stored login and is omitted when no login data is saved.
        if (data != null && data.getComp_id() != null) {
            params.put("compId", data.getComp_id());
        }
        if (supplierId != null) {
            params.put("supplierId", supplierId);
        }
        //进货日期
        params.put("purchase_date", dateTv.getText().toString());
        //商品名称
        params.put("food_name", foodNameEdt.getText().toString());
        params.put("specifications", specificationsEdt.getText().toString());
        //数量
        params.put("number", foodNumEdt.getText().toString());
        //供货商
        params.put("supplier", foodOrderTv.getText().toString());
        //供货电话
        params.put("supplier_phone", foodOrderTelTv.getText().toString());
        //生产日期
        params.put("date_of_manufacture", foodManufactureDataEdt.getText().toString());
        //保质期
        params.put("quality_guarantee_period", foodQualityGuaranteePeriodEdt.getText().toString());
        //验收人
        params.put("acceptance_person", nameEdt.getText().toString());
        //台账日期
        params.put("ledger_date",dateTv.getText().toString());

        // post() repeats the reminder checks so it never sends a remindDay taken from the
        // placeholder label.
        if (checkBox.isChecked()) {
            //天数
            if (dayTime.getText().toString().equals("请选择天数")){
                ViewUtils.showShortToast("请选择天数");
                hideProgressBar();
                return;
            }
            if (arriveTv.getText().toString().length() == 0){
                ViewUtils.showShortToast("请选择到期时间");
                hideProgressBar();
                return;
            }
            params.put("maturityDate", arriveTv.getText().toString());
            // remind "0" means the reminder is on. remindDay strips the last character of the
            // label, for example "7天" becomes "7", undoing the suffix the detail reply adds.
            params.put("remind", "0");
            params.put("remindDay", dayTime.getText().toString().substring(0, dayTime.getText().toString().length() - 1));
        } else {
            // remind "1" means no reminder; maturityDate is still sent, and may be empty.
            params.put("remind", "1");
            //到期时间
            params.put("maturityDate", arriveTv.getText().toString());
        }

        // The ledger id is sent only for a stored record, which tells the server to modify rather
        // than create.
        if (!"".equals(ledgerId)) {
            params.put("ledgerId", ledgerId);
        }
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                // Numbering starts at 1: three queued files go out as appendixPath1, appendixPath2
                // and appendixPath3.
                params.put("appendixPath" + String.valueOf(i + 1), new File(fileList.get(i)));
            }
        }
        // typeId is sent as paramKey on every save.
        params.put("paramKey", typeId);
        // Action id POST_ADD_MODIFY_COUNT_ID routes the response to the save branch of onSuccess.
        VolleyManager.getInstance().postObject(AppContant.POST_ADD_MODIFY_COUNT_URL,
                params, this, AppContant.POST_ADD_MODIFY_COUNT_ID);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The bar stays up until onSuccess hides it.
        showProgressBar("", false, false);
        LoadDataUtils.getAccount(this, ledgerId, typeId);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        // Action ids: POST_ADD_MODIFY_COUNT_ID is save, POST_DETIAL_COUNT_ID is detail,
        // POST_DELETE_COUNT_ID is delete. Error code "0" is success.
        // "10000" is never toasted, and any other code is shown raw.
        switch (actionId) {
            case AppContant.POST_ADD_MODIFY_COUNT_ID: {
                //修改台账和添加台账
                ResultData<Void> data = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                // A saved record finishes the screen with result -1, which is RESULT_OK, and flag
                // 1, so the caller can refresh.
                if (data != null && data.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (!"".equals(ledgerId)) {
                        ViewUtils.showShortToast(getString(R.string.modify_success));
                    } else {
                        ViewUtils.showShortToast(getString(R.string.add_success));
                    }
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(-1, intent);
                    finish();
                } else {
                    if (data != null && !data.getError_code().equals(AppErrorCode.FAILURE)) {
                        ViewUtils.showShortToast(data.getError_code());
                    }
                }
                break;
            }
            case AppContant.POST_DETIAL_COUNT_ID: {
                //台账详情
                ResultData<BuyFoodPurchaseInfoData> count = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<BuyFoodPurchaseInfoData>>() {
                });
                if (count != null && count.getError_code().equals(AppErrorCode.SUCCESS)) {
                    if (count.getResult() != null && count.getResult().getEoHTLedger() != null) {
                        if (count.getResult().getEoHTLedger().getPurchase_date() != null) {
                            String str = CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getPurchase_date().getTime(), "yyyy-MM-dd");
                            // A record whose purchase date is not today loses the edit icon, so
                            // only same-day records can be changed here.
                            if (!CommUtils.isToday(str)) {
                                rightIconIv.setVisibility(View.GONE);
                            }
                            dateTv.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getPurchase_date().getTime(), "yyyy-MM-dd"));
                        }
                        // Each text field is set only when the server value is non-empty; an empty
                        // value clears the field's hint so read-only mode shows a blank.
                        if (!"".equals(count.getResult().getEoHTLedger().getFood_name())) {
                            foodNameEdt.setText(count.getResult().getEoHTLedger().getFood_name());
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getSpecifications())) {
                            specificationsEdt.setText(count.getResult().getEoHTLedger().getSpecifications());
                        }else {
                            CommUtils.hideHint(specificationsEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getNumber())) {
                            foodNumEdt.setText(count.getResult().getEoHTLedger().getNumber());
                        }else {
                            CommUtils.hideHint(foodNumEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getSupplier())) {
                            foodOrderTv.setText(count.getResult().getEoHTLedger().getSupplier());
                        }else {
                            CommUtils.hideHint(foodOrderTv);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getSupplier_phone())) {
                            foodOrderTelTv.setText(count.getResult().getEoHTLedger().getSupplier_phone());
                        }else {
                            CommUtils.hideHint(foodOrderTelTv);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getDate_of_manufacture())) {
                            foodManufactureDataEdt.setText(count.getResult().getEoHTLedger().getDate_of_manufacture());
                        }else {
                            CommUtils.hideHint(foodManufactureDataEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getQuality_guarantee_period())) {
                            foodQualityGuaranteePeriodEdt.setText(count.getResult().getEoHTLedger().getQuality_guarantee_period());
                        }else {
                            CommUtils.hideHint(foodQualityGuaranteePeriodEdt);
                        }

                        if (!"".equals(count.getResult().getEoHTLedger().getAcceptance_person())) {
                            nameEdt.setText(count.getResult().getEoHTLedger().getAcceptance_person());
                        }else {
                            CommUtils.hideHint(nameEdt);
                        }
                        //到期时间
                        if (count.getResult().getEoHTLedger().getMaturity_date() != null && !"".equals(count.getResult().getEoHTLedger().getMaturity_date())) {
                            arriveTv.setText(CommUtils.getMillisSecsDate(count.getResult().getEoHTLedger().getMaturity_date().getTime(), "yyyy-MM-dd"));
                        }else {
                            CommUtils.hideHint(arriveTv);
                        }

                        //是否提醒
                        if (count.getResult().getEoHTLedger().getRemind() != null && count.getResult().getEoHTLedger().getRemind().equals("0")) {
                            timeLayout.setVisibility(View.VISIBLE);
                            checkBox.setChecked(true);
                            dayTime.setText(count.getResult().getEoHTLedger().getRemind_day() + "天");
                        } else {
                            timeLayout.setVisibility(View.GONE);
                            checkBox.setChecked(false);
                        }
                        if (count.getResult().getLedgerAppendixInfoList() != null && count.getResult().getLedgerAppendixInfoList().size() > 0) {
                            // size records how many photos are already on the server. The list is
                            // rebuilt without the add tile, which right() appends when editing
                            // starts.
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
                } else {
                    if (count != null && !count.getError_code().equals(AppErrorCode.FAILURE)) {
                        ViewUtils.showShortToast(count.getError_code());
                    }
                }
                break;
            }
            case AppContant.POST_DELETE_COUNT_ID: {
                //删除
                ResultData<Void> delete = JsonUtils.fromJsonGeneric(response, new TypeReference<ResultData<Void>>() {
                });
                if (delete != null && delete.getError_code().equals(AppErrorCode.SUCCESS)) {
                    ViewUtils.showShortToast(getString(R.string.delete_success));
                    Intent intent = new Intent();
                    intent.putExtra("flag", 1);
                    setResult(-1, intent);
                    finish();
                } else {
                    if (delete != null && !delete.getError_code().equals(AppErrorCode.FAILURE)) {
                        ViewUtils.showShortToast(delete.getError_code());
                    }
                }
                break;
            }
        }
    }

    /**
     * 计算天数
     */
    void dayTimePiker() {
        // The chosen day count is written into dayTime, whose text post() later sends as
        // remindDay.
        CommUtils.dataPicker(this, dayTime);
    }


    /**
     * 规格选择
     */
    void specifications() {
        CommUtils.hideSoftKeyboard(this);
        // Options come from mList, passed in by the caller.
        CommUtils.dataPicker(this, mList, specificationsEdt);
    }

    /**
     * 数量选择
     */
    void num() {
        CommUtils.hideSoftKeyboard(this);
        CommUtils.dataPicker(this, numList, foodNumEdt);
    }

    /**
     * 回调拦截
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so pressing back in the viewer or supplier list changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://删除图片
                    if (data != null) {
                        // The photo viewer returns the remaining server-photo count under
                        // "delete", defaulting to -1, and the updated list.
                        size = data.getIntExtra("delete", -1);
                        photoInfoList = (List<Photo>) data.getSerializableExtra("list");
                        // In edit mode the add tile comes back only while fewer than 5 entries
                        // remain, keeping the 5-photo cap.
                        if (isClick) {
                            if (photoInfoList.size() < 5) {
                                photoInfoList.add(new Photo());
                            }
                        }
                        gridViewKitAdapter.setData(photoInfoList);
                        gridViewKitAdapter.setNum(size);
                        noScrollgridview.setAdapter(gridViewKitAdapter);
                    }
                    break;
                case ORDER://添加供货商
                    // Each supplier field is overwritten only when non-null, and supplierId is
                    // sent with the next save.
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
                default:
                    break;
            }
        }

    }

    /**
     * Selected photos are inserted before the last entry, the add tile. Example: [p, tile] plus
     * one pick becomes [p, new, tile].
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
                // setNum still receives size, the server-photo count, not the number of new
                // photos.
                gridViewKitAdapter.setNum(size);
                noScrollgridview.setAdapter(gridViewKitAdapter);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    /**
     * 通过事件总线放大小图，空位则新增图片
     */
    @Subscriber(tag = "photo")
    void photo(int object) {
        // The event carries the tapped grid index. A photo with a path opens the viewer, and the
        // add tile's null path opens add().
        if (photoInfoList.get(object).getPhotoPath() != null) {
            Intent intent = new Intent(this, PrivateInforActivity.class);
            intent.putExtra("ledgerId", ledgerId);
            intent.putExtra("photoList", (Serializable) photoInfoList);
            intent.putExtra("num", object);
            // position passes size, so the viewer knows how many leading photos are on the server;
            // its result returns under request code 1.
            intent.putExtra("position", size);
            startActivityForResult(intent, 1);
        } else
            add();
    }

}
