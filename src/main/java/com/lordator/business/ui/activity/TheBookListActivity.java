/*
 * Shows the ledger records of one type, picked by the typeId intent extra, grouped in an
 * expandable list. loadData posts typeId and the saved login's company id, and onSuccess fills the
 * groups and two auxiliary lists from the response before building a new adapter. Tapping a child
 * opens the type's detail screen with that record's ledger id, while the add button opens the same
 * screen with an empty id, for most types only after a guidance dialog is confirmed. Both paths
 * start the screen with request code 1, and a returned flag of 1 makes the list load again.
 */
package com.lordator.business.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.android.volley.plus.RequestParams;
import com.lordator.business.R;
import com.lordator.business.common.AppContant;
import com.lordator.business.common.AppErrorCode;
import com.lordator.business.common.net.VolleyManager;
import com.lordator.business.common.utils.JsonUtils;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.utils.ViewUtils;
import com.lordator.business.model.CountData;
import com.lordator.business.model.NewsListData;
import com.lordator.business.model.ResultData;
import com.lordator.business.model.TheBookData;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.BaseActivity;
import com.lordator.business.ui.activity.AccountBook.BuyFoodPurchaseAcceptanceActivity;
import com.lordator.business.ui.activity.AccountBook.CleanAndDisinfectionActivity;
import com.lordator.business.ui.activity.AccountBook.FoodMeterialAdditivesActivity;
import com.lordator.business.ui.activity.AccountBook.FoodPurchaseActivity;
import com.lordator.business.ui.activity.AccountBook.FoodRetentionActivity;
import com.lordator.business.ui.activity.AccountBook.KitchenWasteActivity;
import com.lordator.business.ui.activity.AccountBook.MilkPurchaseActivity;
import com.lordator.business.ui.activity.AccountBook.MorningCheckRecordActivity;
import com.lordator.business.ui.activity.AccountBook.RegistrationFoodAdditivesActivity;
import com.lordator.business.ui.activity.AccountBook.SchoolCenterTemperatureActivity;
import com.lordator.business.ui.activity.AccountBook.SchoolRefrigeratorActivity;
import com.lordator.business.ui.activity.AccountBook.SchoolUltravioletActivity;
import com.lordator.business.ui.adapter.MyExpandableListViewAdapter;
import com.lordator.business.ui.dialog.CommonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TheBookListActivity extends BaseActivity {


    /**
     * The layout must hold expendlist as well as the views the binder looks up, since initView
     * finds expendlist by id and dereferences titleTv.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_thebook_list;
    }

    /**
     * Package-private rather than private so the view binder in the same package can assign it
     * directly; initView needs it bound before it runs.
     */
    TextView titleTv;
    private ExpandableListView expandableListView;
    /**
     * Groups from the last successful load; each group's children are the ledger records whose ids
     * intent reads by group and child position.
     */
    private List<TheBookData> ledgerGroups;
    /**
     * Count and specification lists from the last successful response, passed on as Serializable
     * extras to the type 1, 5, 6 and 7 screens; they stay null until a load succeeds.
     */
    private List<CountData> numList;
    private List<CountData> mList;
    private MyExpandableListViewAdapter adapter;


    /**
     * 类型
     */
    private String typeId;


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        expandableListView = (ExpandableListView) findViewById(R.id.expendlist);
        titleTv.setText("台账列表");
        typeId = getIntent().getStringExtra("typeId");
        loadData();
    }

    private void loadData() {
        // The progress bar is hidden again by onSuccess or onFailure, whichever callback arrives
        // for this request.
        showProgressBar("", false, false);
        RequestParams mParams = new RequestParams();
        mParams.put("paramKey", typeId);
        UserData data = PersistentUtil.loadLoginData(mContext);
        // compId is sent only when a login is saved and carries a company id; otherwise the
        // request goes out with paramKey alone.
        if (data != null && data.getComp_id() != null) {
            mParams.put("compId", data.getComp_id());
        }
        // Action id POST_THEBOOKLIST_ID must match the check in onSuccess, or the response is ignored.
        VolleyManager.getInstance().postObject(AppContant.POST_THEBOOKLIST_URL, mParams, this, AppContant.POST_THEBOOKLIST_ID);
        // Each reload sets the listener again, replacing the earlier one, because the list keeps a
        // single child-click listener.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                intent(groupPosition, childPosition);
                // Returning false leaves the click unconsumed, so the list's own child-click
                // handling still runs after navigation starts.
                return false;
            }
        });
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        hideProgressBar();
        // The action id check keeps responses to other requests handled by this activity from
        // touching the list.
        if (actionId == AppContant.POST_THEBOOKLIST_ID) {
            ResultData<NewsListData> result = JsonUtils.fromJsonGeneric(response,
                    new TypeReference<ResultData<NewsListData>>() {
                    });
            // A success code rebuilds the adapter from the new response, so a reload replaces the
            // whole list rather than merging with the old one.
            if (result != null && result.getError_code().equals(AppErrorCode.SUCCESS)) {
                ledgerGroups = new ArrayList<>();
                mList = new ArrayList<>();
                numList = new ArrayList<>();
                // All three fields are taken from the same response, so the lists handed to child
                // screens always match the groups currently shown.
                numList = result.getResult().getCountList();
                mList = result.getResult().getSpecificationsList();
                ledgerGroups = result.getResult().getEoHTLedgerViewList();
                adapter = new MyExpandableListViewAdapter(this, ledgerGroups, typeId);
                expandableListView.setAdapter(adapter);
                // Passing null removes the default expand and collapse indicator drawn beside each
                // group.
                expandableListView.setGroupIndicator(null);
            } else if (result != null && !result.getError_code().equals(AppErrorCode.FAILURE)) {
                ViewUtils.showShortToast(result.getError_code());
            }
        }
    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {
        super.onFailure(errorMsg, url, actionId);
        // The error text is shown and the progress bar hidden; the list keeps whatever the last
        // successful load put there.
        ViewUtils.showShortToast(errorMsg);
        hideProgressBar();
    }

    /**
     * Opens the detail screen of a tapped record, reading its ledger id through ledgerGroups, so
     * the groups must already be loaded. Example: typeId "6" with group 0 and child 2 sends the
     * third ledger of the first group to FoodPurchaseActivity, together with mList and numList.
     */
    void intent(int groupPosition, int childPosition) {
        Intent it = new Intent();
        it.putExtra("id", ledgerGroups.get(groupPosition).getEoHTLedgerList().get(childPosition).getLedger_id());
        it.putExtra("typeId", typeId);
        // The typeId to screen mapping must stay in step with addBook, which routes the same
        // values to the same activities.
        switch (typeId) {
            case "1":
                it.setClass(this, BuyFoodPurchaseAcceptanceActivity.class);
                // Types 1, 5, 6 and 7 also get the count and specification lists; the casts need
                // the lists' runtime class to implement Serializable.
                it.putExtra("mList", (Serializable) mList);
                it.putExtra("numList", (Serializable) numList);
                break;
            case "2":
                it.setClass(this, CleanAndDisinfectionActivity.class);
                break;
            case "3":
                it.setClass(this, KitchenWasteActivity.class);
                break;
            case "4":
                it.setClass(this, FoodRetentionActivity.class);
                break;
            case "5":
                it.putExtra("mList", (Serializable) mList);
                it.putExtra("numList", (Serializable) numList);
                it.setClass(this, FoodMeterialAdditivesActivity.class);
                break;
            case "6":
                it.putExtra("mList", (Serializable) mList);
                it.putExtra("numList", (Serializable) numList);
                it.setClass(this, FoodPurchaseActivity.class);
                break;
            case "7":
                it.putExtra("mList", (Serializable) mList);
                it.putExtra("numList", (Serializable) numList);
                it.setClass(this, MilkPurchaseActivity.class);
                break;
            case "8":
                it.setClass(this, RegistrationFoodAdditivesActivity.class);
                break;
            case "9":
                it.setClass(this, SchoolRefrigeratorActivity.class);
                break;
            case "10":
                it.setClass(this, SchoolCenterTemperatureActivity.class);
                break;
            case "11":
                it.setClass(this, SchoolUltravioletActivity.class);
                break;
            case "12":
                it.setClass(this, MorningCheckRecordActivity.class);
                break;
        }
        // Request code 1 is the value onActivityResult checks before reloading.
        startActivityForResult(it, 1);
    }

    /**
     * Add button handler: types 7, 9 and 12 open the entry screen at once, while types 1 to 6, 8,
     * 10 and 11 first show their guidance text through dialog and reach addBook only when the user
     * confirms.
     */
    void addThebook() {
        switch (typeId) {
            case "1":
                dialog("1.从生产加工单位和生产基地直接采购时，应当检验、索取并留存加盖有供货方公章许可证、营业执照和产品合格证明文件复印件；留存盖有供货方公章（或签字）的每笔购物凭证或每笔送货单。\n" +
                        "2.商场、超市、批发零售市场等批发或长期采购时，应当检验并留存加盖公章的营业执照和食品流通许可证等复印件；留存该有供货方公章（或签字）的每笔购物凭证或每笔送货单。");
                break;
            case "2":
                dialog("1.食具消毒方法可分为物理热力消毒和化学药物消毒两大类。\n" +
                        "2.煮沸、蒸汽柜消毒；温度要保持100°C，作用10分钟。\n" +
                        "3.洗碗机消毒：首先是在50°C左右的水中用洗涤剂冲洗，此过程需1-2分钟，再出85-90°C的水中浸泡30-60秒。\n" +
                        "4.消毒液消毒清洗请参见配比说明。");
                break;
            case "3":
                dialog("1.餐饮服务提供者应建立厨房废弃物处置管理制度，将餐厨废弃物分类放置，做到日产日清。\n" +
                        "2.餐厨废弃物应由相关部门许可或备案的餐厨废弃物收运、处置单位或个人处理。餐饮服务提供者应与处置单位或个人签订合同，并索取其经营资质证明文件复印件。\n" +
                        "3.餐饮服务提供者应建立餐厨废弃物处置台账，详细记录餐厨废弃物的种类、数量、去向、用途等情况，定期向监督部门报告。");
                break;
            case "4":
                dialog("1.学校食堂（含托有机构食堂）、集体用餐配送单位、中央厨房，超过100人的建筑工地食堂，重大活动餐饮服务和超过100人的一次性聚餐，每餐次的食品成品应留样。\n" +
                        "2.留样食品应按品种分别盛放于清洗消毒后的密闭专用容器内，并放置在专用冷藏设施中，在冷藏条件下存放48小时以上，每个品种留样量应满足检验需求，不少于100g，并记录留样食品名称，留样量、留样时间、留样人员、审核人员等、（早、中、晚餐）。");
                break;
            case "5":
                dialog("1.食品添加剂应专人采购、专人保管、专人领用、专人登记、专柜保存。\n" +
                        "2.食品添加剂的存放应有固定的场所（或橱柜），标识“食品添加剂”字样，盛装容器上应标明食品添加剂名称。\n" +
                        "3.食品添加剂的使用应符合国家有关规定，才用精确的计算工具称量，并有详细使用记录。");
                break;
            case "6":
                dialog("1.从生产加工单位或生产基地直接采购时，应当查验，索取并留存加盖有效供货方公章的许可证，营业执照和产品合格证明文件复印件；留存盖有供货方公章（或签字）的每笔购物证或每笔送货单。\n" +
                        "2.商场，超市，批发零售市场等批量或长期采购时，应当查验并留存盖有公章的营业执照和食品流通许可证等复印件留存盖有供货方公章（或签字）每笔购物凭证或每笔送货单。\n" +
                        "3.从农贸市场采购的，应当索取并留存经营户出具的加盖公章（或签字）的购物凭证；从个体工商户采购的，应当查验并留存供应者盖章（或签名）的许可证，营业执照或复印件，购物凭证和每笔供应清单。\n" +
                        "4.台账应当与产品检验或检疫合格证明，购物凭证及其他有关食品安全证明按进货时间先后排序，一并附于本表后票粘贴处保存备查。");
                break;
            case "7":
                addBook();
                break;
            case "8":
                dialog("1.从生产加工单位和生产基地直接采购时，应当检验、索取并留存加盖有供货方公章许可证、营业执照和产品合格证明文件复印件；留存盖有供货方公章（或签字）的每笔购物凭证或每笔送货单。2.商场、超市、批发零售市场等批发或长期采购时，应当检验并留存加盖公章的营业执照和食品流通许可证等复印件；留存该有供货方公章（或签字）的每笔购物凭证或每笔送货单。");
                break;
            case "9":
                addBook();
                break;
            case "10":
                dialog("1.每周至少。\n" +
                        "2.次对冷藏、冷冻设施内的食品进行中心温度的抽查。每次至少测量3个层面的食品各1种。");
                break;
            case "11":
                dialog("1.紫外线灯作为空气消毒设施。\n" +
                        "2.紫外线灯（波长200-275nm）应按功率不小于1.5w/m设置，紫外线灯应安装反光罩，强度大于70w/cm。\n" +
                        "3.一般紫外线灯有效使用寿命为3年。\n" +
                        "4.紫外线灯应分布均匀，悬挂于距离地面2m以内高度，照射时间为30分钟。\n" +
                        "5.备餐间应每餐（每次）前照射30分钟。\n" +
                        "6.必须记录灯管购买使用时间。");
                break;
            case "12":
                addBook();
                break;
        }
    }


    /**
     * 显示提醒对话框
     */
    void dialog(String content) {
        // The guidance text goes into the title slot, aligned left and centred vertically so long
        // multi-line rules read as a paragraph.
        final CommonDialog mCommonDialog = new CommonDialog(this);
        mCommonDialog.setTitleText(content);
        mCommonDialog.setmGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // The negative slot carries the sure label and the positive slot the cancel label, so the
        // listener below maps negative to adding a record and positive to closing.
        mCommonDialog.setNegativeText(getString(R.string.sure));
        mCommonDialog.setPositiveText(getString(R.string.cancel));
        mCommonDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onPositiveButton(Dialog dialog) {
                mCommonDialog.dismiss();

            }

            @Override
            public void onNegativeButton(Dialog dialog) {
                // Confirming starts the entry screen first, then dismisses the dialog.
                addBook();
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }


    /**
     * Opens the type's entry screen for a new record: id is the empty string, where intent sends
     * an existing ledger id, and typeId plus, for types 1, 5, 6 and 7, the two lists go along.
     */
    void addBook() {
        Intent it = new Intent();
        it.putExtra("id", "");
        it.putExtra("typeId", typeId);
        switch (typeId) {
            case "1":
                it.setClass(this, BuyFoodPurchaseAcceptanceActivity.class);
                it.putExtra("mList", (Serializable) mList);
                it.putExtra("numList", (Serializable) numList);
                break;
            case "2":
                it.setClass(this, CleanAndDisinfectionActivity.class);
                break;
            case "3":
                it.setClass(this, KitchenWasteActivity.class);
                break;
            case "4":
                it.setClass(this, FoodRetentionActivity.class);
                break;
            case "5":
                it.setClass(this, FoodMeterialAdditivesActivity.class);
                it.putExtra("mList", (Serializable) mList);
                it.putExtra("numList", (Serializable) numList);
                break;
            case "6":
                it.setClass(this, FoodPurchaseActivity.class);
                it.putExtra("mList", (Serializable) mList);
                it.putExtra("numList", (Serializable) numList);
                break;
            case "7":
                it.setClass(this, MilkPurchaseActivity.class);
                it.putExtra("mList", (Serializable) mList);
                it.putExtra("numList", (Serializable) numList);
                break;
            case "8":
                it.setClass(this, RegistrationFoodAdditivesActivity.class);
                break;
            case "9":
                it.setClass(this, SchoolRefrigeratorActivity.class);
                break;
            case "10":
                it.setClass(this, SchoolCenterTemperatureActivity.class);
                break;
            case "11":
                it.setClass(this, SchoolUltravioletActivity.class);
                break;
            case "12":
                it.setClass(this, MorningCheckRecordActivity.class);
                break;
        }
        // Shares request code 1 with intent, so a new record and an edited one both trigger the
        // same reload check.
        startActivityForResult(it, 1);
    }

    /**
     * Bound to back_iv; it closes the screen without setting a result for the caller.
     */
    void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the child screen returns data whose int flag is 1; a return
        // without data, or any other flag, keeps the current list. Example: a child finishing with
        // flag 1 makes loadData post again, and onSuccess rebuilds the adapter.
        if (requestCode == 1 && data != null && data.getIntExtra("flag", 0) == 1) {
            loadData();
        }
    }
}
