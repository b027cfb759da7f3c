/*
 * Robolectric tests for the "My" screens that cover company info, inspection results,
 * sub-accounts, services, licences and restaurant photos, together with the static helpers my, row
 * and result that MyRecordsTest also imports. my logs in and switches the home screen to tab index
 * 3. row taps a row of that tab and returns the activity the tap started. result feeds a child
 * screen's result code and intent back into the parent activity through Robolectric shadows.
 * rebound checks that list adapters reset every view when a row is reused for another item.
 */
package com.lordator.business;

import static com.lordator.business.Screens.ACCOUNT;
import static com.lordator.business.Screens.PASSWORD;
import static com.lordator.business.Screens.click;
import static com.lordator.business.Screens.string;
import static com.lordator.business.Screens.tapRow;
import static com.lordator.business.Screens.text;
import static com.lordator.business.Screens.toast;
import static com.lordator.business.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lordator.business.entity.My.CheckListData;
import com.lordator.business.entity.My.FunctionListData;
import com.lordator.business.entity.My.MyEquipmentInfoData;
import com.lordator.business.entity.My.MyStaffData;
import com.lordator.business.entity.My.CompanyListData;
import com.lordator.business.entity.My.MyIdentityData;
import com.lordator.business.entity.My.ServeData;
import com.lordator.business.model.ComplantData;
import com.lordator.business.model.TimeData;
import com.lordator.business.ui.BaseListAdapter;
import com.lordator.business.ui.activity.ImagePagerActivity;
import com.lordator.business.ui.activity.My.AddManageActivity;
import com.lordator.business.ui.activity.My.AddServeActivtiy;
import com.lordator.business.ui.activity.My.CheckDetailActivity;
import com.lordator.business.ui.activity.My.MyCheckResultActivity;
import com.lordator.business.ui.activity.My.MyDetialActivity;
import com.lordator.business.ui.activity.My.MyIdentityActivity;
import com.lordator.business.ui.activity.My.MyIdentityAddActivity;
import com.lordator.business.ui.activity.My.MyIdentyDetialActivity;
import com.lordator.business.ui.activity.My.MyRestaurantAddActivity;
import com.lordator.business.ui.activity.My.MyRestaurantDetialActivity;
import com.lordator.business.ui.activity.My.MyServeActivity;
import com.lordator.business.ui.activity.My.NumberManageActivity;
import com.lordator.business.ui.adapter.My.JurisdictionAdapter;
import com.lordator.business.ui.adapter.My.MyComplaintsAdapter;
import com.lordator.business.ui.adapter.My.MyEquipmentAdapter;
import com.lordator.business.ui.adapter.My.MyServeAdapter;
import com.lordator.business.ui.adapter.My.MyStaffAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The "My" jobs from company info to restaurant display photos.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTest {

    @After
    public void closeScreens() {
        // Closing every screen after each test keeps open activities from one test out of the
        // next.
        Screens.closeAll();
    }

    /** The home screen on its "my" tab, after logging in. */
    static Activity my(String account, String password) {
        // The login must come first, because Screens.login is what gives back the home activity
        // whose tab is then switched.
        Activity home = Screens.login(account, password);
        HomeTest.tab(home, 3);
        return home;
    }

    /** Taps a row of the "my" tab and gives the screen it opens. */
    static <A extends Activity> A row(Activity home, int row, Class<A> screen) {
        click(home, row);
        // Screens.next only finds the screen if the click above actually started an activity of
        // that class from home.
        return Screens.next(home, screen);
    }

    /** Hands a screen's result back to the one that started it for a result. */
    static void result(Activity from, Activity screen) {
        // Screens.startedForResult gives back the intent that the parent used to start the screen.
        // receiveResult matches it to the original request, so the parent's result handling runs
        // as it would on a device.
        shadowOf(from).receiveResult(Screens.startedForResult(from, screen), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        // A short idle lets the work the parent begins on the result, such as a reload, get under
        // way before the caller checks anything.
        Screens.idle(10);
    }

    @Test
    public void companyInfoShowsAndEditsAndTheProfileHeaderFollows() {
        // A newly registered company starts out named 新开餐厅 followed by its phone number, with the
        // industry 食品生产.
        AccountTest.registerDirectly("13900000021", "info01");
        Activity home = my("13900000021", "info01");
        MyDetialActivity detail = row(home, R.id.about_mime_ll, MyDetialActivity.class);
        Screens.waitFor(() -> text(detail, R.id.name_edt).equals("新开餐厅13900000021"));
        Spinner industry = detail.findViewById(R.id.spinner2);
        assertEquals("食品生产", industry.getSelectedItem().toString());
        // The name field stays disabled until the right_layout switches the screen into editing.
        assertFalse(detail.findViewById(R.id.name_edt).isEnabled());
        // An industry list the server refuses leaves the screen as it is.
        detail.onSuccess("{\"error_code\":\"3\"}", null, "", 1056);
        // After the direct call, settling runs any pending posts so that the unchanged screen can
        // still be edited next.
        Screens.settle();

        click(detail, R.id.right_layout);
        type(detail, R.id.name_edt, "");
        click(detail, R.id.right_layout);
        // An emptied shop name is refused with the shop_name toast.
        assertEquals(string(R.string.shop_name), toast());
        type(detail, R.id.name_edt, "改名餐厅");
        type(detail, R.id.address_edt, "新街2号");
        type(detail, R.id.phone_edt, "13900000021");
        type(detail, R.id.owner, "李四");
        // Spinner position 4 is the industry 学校食堂, which the reopened screen shows.
        industry.setSelection(4);
        click(detail, R.id.photo_iv);
        // One picture comes from the gallery choice of the popup and the other from the camera
        // choice, so both paths of the photo popup are used.
        Screens.popup(R.id.gallery_photo_tv);
        Screens.answerGallery(Screens.picture("logo"));
        click(detail, R.id.ship_iv);
        Screens.popup(R.id.take_photo_tv);
        Screens.answerCamera();
        // The 200 ms idle lets the returned pictures be handled before the save.
        Screens.idle(200);
        click(detail, R.id.right_layout);
        assertEquals("修改成功", toast());
        result(home, detail);
        // Handing the result to home updates the profile header's shop name without logging in
        // again.
        assertEquals("改名餐厅", text(home, R.id.shop_name_tv));

        MyDetialActivity again = row(home, R.id.about_mime_ll, MyDetialActivity.class);
        // Reopening the screen loads the saved values again, and the name is waited for because
        // the fields fill in after the screen opens.
        Screens.waitFor(() -> text(again, R.id.name_edt).equals("改名餐厅"));
        assertEquals("新街2号", text(again, R.id.address_edt));
        assertEquals("学校食堂", ((Spinner) again.findViewById(R.id.spinner2)).getSelectedItem().toString());
    }

    @Test
    public void inspectionResultsListAndOneShowsInFull() {
        Activity home = my(ACCOUNT, PASSWORD);
        Activity list = row(home, R.id.check_ll, MyCheckResultActivity.class);
        Activity detail = tapRow(list, R.id.check_result_list, (CheckListData check) -> "b1".equals(check.getBook_id()),
                CheckDetailActivity.class);
        // The detail text arrives after the screen opens, so the test waits for the company name
        // before it checks the officer and the measure taken.
        Screens.waitFor(() -> text(detail, R.id.annal_detail_name).contains("示范餐饮有限公司"));
        assertTrue(text(detail, R.id.annal_detail_content).contains("李执法"));
        assertTrue(text(detail, R.id.annal_detail_this_inspection).contains("书面限期整改"));
        // A record without its check count still shows.
        ((CheckDetailActivity) detail).onSuccess("{\"error_code\":\"0\",\"result\":{\"eoHTBookInfo\":{\"comp_name\":\"无次数餐厅\"}}}", null, "", 1022);
        assertTrue(text(detail, R.id.annal_detail_name).contains("无次数餐厅"));

        // A company with no inspections is told so.
        Activity none = row(my("13800000020", PASSWORD), R.id.check_ll, MyCheckResultActivity.class);
        Screens.waitFor(() -> none.findViewById(R.id.no_data_ll).isShown());
    }

    /** Binds second into the row that first was shown in, and gives the text of the view id there. */
    static <T> String rebound(BaseListAdapter<T> adapter, T first, T second, int id) {
        // The adapter gets exactly two items, first at position 0 and second at position 1.
        adapter.setData(new ArrayList<>(Arrays.asList(first, second)));
        // The view built for position 0 is passed back in as the recycled view for position 1, so
        // any field the adapter does not reset still shows first's value.
        View row = adapter.getView(1, adapter.getView(0, null, null), null);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recycledRowsShowOnlyTheirOwnStateNameAndDate() {
        MyStaffData pending = new MyStaffData();
        pending.setStatus_flag("1");
        // Each check pairs a first item with one field set and a blank second item, and expects
        // the text that the blank item must show. For a staff row with no status flag, that text
        // is 已审核.
        assertEquals("已审核", rebound(new MyStaffAdapter(), pending, new MyStaffData(), R.id.staff_tv));
        ServeData reviewed = new ServeData();
        reviewed.setService_operation("2");
        // Reused service, complaint, equipment and function rows must show an empty state, date,
        // name or function name, not the value left by the first item.
        assertEquals("", rebound(new MyServeAdapter(), reviewed, new ServeData(), R.id.state_tv));
        ComplantData dated = new ComplantData();
        TimeData day = new TimeData();
        day.setTime(0L);
        dated.setComplaint_date(day);
        assertEquals("", rebound(new MyComplaintsAdapter(), dated, new ComplantData(), R.id.complaints_time));
        MyEquipmentInfoData lamp = new MyEquipmentInfoData();
        lamp.setEquip_name("消毒柜");
        assertEquals("", rebound(new MyEquipmentAdapter(), lamp, new MyEquipmentInfoData(), R.id.equipment_name_tv));
        FunctionListData ledger = new FunctionListData();
        ledger.setFunction_name("台账");
        assertEquals("", rebound(new JurisdictionAdapter(), ledger, new FunctionListData(), R.id.manage_tv));
    }

    @Test
    public void subAccountsAreAddedEditedAndDeletedAndSeeOnlyTheirRows() {
        AccountTest.registerDirectly("13900000022", "owner1");
        Activity home = my("13900000022", "owner1");
        NumberManageActivity accounts = row(home, R.id.number_ll, NumberManageActivity.class);
        // A new owner starts with no sub-accounts, so the empty-list view shows before anything is
        // added.
        Screens.waitFor(() -> accounts.findViewById(R.id.no_data_ll).isShown());
        click(accounts, R.id.right_layout);
        AddManageActivity add = Screens.next(accounts, AddManageActivity.class);
        click(add, R.id.right_layout);
        // Saving the blank form is refused with the number_man toast.
        assertEquals(string(R.string.number_man), toast());
        type(add, R.id.account_name, "13900000023");
        type(add, R.id.login_number, "仓库管理员");
        type(add, R.id.login_password, "clerk1");
        ListView functions = add.findViewById(R.id.manage_list);
        // The form's function list must load its six entries before any of them can be checked.
        Screens.waitFor(() -> functions.getAdapter() != null && functions.getAdapter().getCount() == 6);
        for (int position : new int[]{1, 4}) {
            // The row views are built straight from the adapter, and their checkboxes are clicked
            // to grant the functions at positions 1 and 4.
            functions.getAdapter().getView(position, null, functions).findViewById(R.id.manage_checkbox).performClick();
        }
        Screens.idle(10);
        click(add, R.id.right_layout);
        assertEquals("添加成功", toast());
        result(accounts, add);

        AddManageActivity edit = tapRow(accounts, R.id.data_lv,
                (CompanyListData user) -> "13900000023".equals(user.getComp_login_id()), AddManageActivity.class);
        type(edit, R.id.login_number, "库管");
        click(edit, R.id.right_layout);
        // The edited name has no result handed back, and the test goes on to log in as the
        // sub-account.
        assertEquals("修改成功", toast());

        Activity clerk = my("13900000023", "clerk1");
        // Logged in as the sub-account, the my tab shows the suggestions and order rows and hides
        // the licence and sub-account rows, and the header shows the edited name 库管.
        assertTrue(clerk.findViewById(R.id.suggestions_ll).isShown());
        assertTrue(clerk.findViewById(R.id.my_order_ll).isShown());
        assertFalse(clerk.findViewById(R.id.identity_ll).isShown());
        assertFalse(clerk.findViewById(R.id.number_ll).isShown());
        assertEquals("库管", text(clerk, R.id.shop_name_tv));

        // The sub-account list is started directly while the sub-account is logged in, and the
        // sub-account's own row can still be found there and deleted.
        NumberManageActivity again = Screens.start(NumberManageActivity.class);
        AddManageActivity gone = tapRow(again, R.id.data_lv,
                (CompanyListData user) -> "13900000023".equals(user.getComp_login_id()), AddManageActivity.class);
        click(gone, R.id.do_tv);
        Screens.dialog(R.id.negative_btn);
        assertEquals("删除成功", toast());
    }

    @Test
    public void servicesArePublishedAndAReturnedOneIsEditedAndDeleted() {
        Activity home = my(ACCOUNT, PASSWORD);
        MyServeActivity services = row(home, R.id.serve_ll, MyServeActivity.class);
        // The shared account already has a returned service, marked by operation "1", and the test
        // waits for it before adding a new one.
        Screens.waitFor(() -> Screens.row(services, R.id.data_lv, (ServeData s) -> "1".equals(s.getService_operation())) >= 0);
        click(services, R.id.right_layout);
        AddServeActivtiy add = Screens.next(services, AddServeActivtiy.class);
        click(add, R.id.right_layout);
        // A blank form is refused first with the serve_title toast.
        assertEquals(string(R.string.serve_title), toast());
        ((Spinner) add.findViewById(R.id.serve_spinner)).setSelection(2);
        // The short idle lets the spinner's selection be handled before the text fields are typed.
        Screens.idle(10);
        type(add, R.id.serve_name_edt, "夜宵外卖");
        type(add, R.id.note_edt, "晚上十点前配送");
        click(add, R.id.add_serve_iv);
        Screens.popup(R.id.gallery_photo_tv);
        Screens.answerGallery(Screens.picture("serve"));
        // The picture comes back from the gallery and is given 200 ms to be handled before the
        // date is picked.
        Screens.idle(200);
        Screens.pickDate(add, R.id.put_time_tv, 2026, 12, 20);
        click(add, R.id.right_layout);
        assertEquals("添加成功", toast());
        result(services, add);
        Screens.waitFor(() -> Screens.row(services, R.id.data_lv, (ServeData s) -> "夜宵外卖".equals(s.getService_title())) >= 0);

        AddServeActivtiy returned = tapRow(services, R.id.data_lv, (ServeData s) -> "1".equals(s.getService_operation()),
                AddServeActivtiy.class);
        // A returned service opens with reason_ll visible, and it is edited in the same
        // edit-then-save way as the other forms.
        assertTrue(returned.findViewById(R.id.reason_ll).isShown());
        click(returned, R.id.right_layout);
        type(returned, R.id.serve_name_edt, "午餐外卖（补充范围）");
        click(returned, R.id.right_layout);
        assertEquals("修改成功", toast());
        result(services, returned);

        // Service s2 is opened in the same add screen and deleted through do_tv and the dialog's
        // negative_btn.
        AddServeActivtiy deleted = tapRow(services, R.id.data_lv, (ServeData s) -> "s2".equals(s.getService_id()),
                AddServeActivtiy.class);
        click(deleted, R.id.do_tv);
        Screens.dialog(R.id.negative_btn);
        assertEquals("删除成功", toast());
    }

    @Test
    public void licencesAreAddedViewedFullScreenAndDeleted() {
        AccountTest.registerDirectly("13900000024", "licen1");
        Activity home = my("13900000024", "licen1");
        MyIdentityActivity licences = row(home, R.id.identity_ll, MyIdentityActivity.class);
        click(licences, R.id.right_layout);
        MyIdentityAddActivity add = Screens.next(licences, MyIdentityAddActivity.class);
        // The picture is picked before anything else, so the first refusal is for the missing
        // licence name.
        Screens.pickPicture(add, R.id.add_identity_iv);
        click(add, R.id.right_layout);
        assertEquals(string(R.string.input_identity_name), toast());
        click(add, R.id.identify_layout);
        Screens.pickOption(1);
        // Option 1 of the licence list fills in 经营许可证 and shows the expiry layout, which adds the
        // permit number as a required field.
        assertEquals("经营许可证", text(add, R.id.identity_name_edt));
        assertTrue(add.findViewById(R.id.time_over_layout).isShown());
        click(add, R.id.right_layout);
        assertEquals(string(R.string.input_permit_license), toast());
        type(add, R.id.permit_license_tv, "JY2026001");
        Screens.pickDate(add, R.id.time_tv, 2029, 6, 30);
        click(add, R.id.right_layout);
        assertEquals(string(R.string.add_success), toast());
        result(licences, add);

        MyIdentyDetialActivity detail = tapRow(licences, R.id.data_lv,
                (MyIdentityData d) -> "JY2026001".equals(d.getCertificates_sn()), MyIdentyDetialActivity.class);
        assertEquals("JY2026001", text(detail, R.id.permit_license_tv));
        click(detail, R.id.describe_iv);
        Activity full = Screens.next(detail, ImagePagerActivity.class);
        // The indicator 1/1 shows that the pager holds only this licence's single picture.
        assertEquals("1/1", text(full, R.id.indicator_tv));
        // Here the right_layout starts the delete, not a do_tv view, and the dialog's negative_btn
        // confirms it.
        click(detail, R.id.right_layout);
        Screens.dialog(R.id.negative_btn);
        assertEquals("删除成功", toast());
    }

    @Test
    public void restaurantPhotosAreAddedViewedAndDeleted() {
        AccountTest.registerDirectly("13900000025", "shows1");
        Activity home = my("13900000025", "shows1");
        // The restaurant photos use the same list activity class as licences, reached from a
        // different row, and its add button opens the restaurant add screen.
        MyIdentityActivity photos = row(home, R.id.restaurant_display_ll, MyIdentityActivity.class);
        click(photos, R.id.right_layout);
        MyRestaurantAddActivity add = Screens.next(photos, MyRestaurantAddActivity.class);
        click(add, R.id.right_layout);
        // Saving without a picture is refused before the description is checked.
        assertEquals(string(R.string.choose_photo), toast());
        Screens.pickPicture(add, R.id.add_identity_iv);
        type(add, R.id.describe_tv, "明亮的大堂");
        click(add, R.id.right_layout);
        assertEquals(string(R.string.add_success), toast());
        result(photos, add);

        MyRestaurantDetialActivity detail = tapRow(photos, R.id.data_lv,
                (MyIdentityData d) -> "明亮的大堂".equals(d.getDescription()), MyRestaurantDetialActivity.class);
        assertEquals("明亮的大堂", text(detail, R.id.describe_tv));
        click(detail, R.id.describe_iv);
        Screens.next(detail, ImagePagerActivity.class);
        // Deleting a photo uses the same right_layout tap and negative_btn confirmation as
        // deleting a licence.
        click(detail, R.id.right_layout);
        Screens.dialog(R.id.negative_btn);
        assertEquals("删除成功", toast());
    }
}
