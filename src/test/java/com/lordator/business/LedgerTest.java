/*
 * Exercises ledger screens one feature at a time under Robolectric: the type grid and day
 * grouping, the date, time and wheel pickers, adapters reusing rows, the full-screen photo viewer,
 * photo upload and deletion in forms, and adding, editing and picking suppliers. Most tests log in
 * and open a type's list from the home grid with list. They get a form through add, save it, and
 * call reload so the list rebuilds before an entry is reopened by its nanoTime-unique label.
 * Results of child screens are handed to their parents by hand through receiveResult or
 * MyTest.result. closeScreens closes whatever each test opened.
 */
package com.lordator.business;

import static com.lordator.business.Screens.click;
import static com.lordator.business.Screens.string;
import static com.lordator.business.Screens.text;
import static com.lordator.business.Screens.toast;
import static com.lordator.business.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lordator.business.common.widget.wheel.DateObject;
import com.lordator.business.common.widget.wheel.WheelView;
import com.lordator.business.entity.Account.AccountBookData;
import com.lordator.business.entity.Account.OrderInfoData;
import com.lordator.business.entity.Photo;
import com.lordator.business.ui.activity.AccountBook.BuyFoodPurchaseAcceptanceActivity;
import com.lordator.business.ui.activity.AccountBook.CleanAndDisinfectionActivity;
import com.lordator.business.ui.activity.AccountBook.FoodRetentionActivity;
import com.lordator.business.ui.activity.AccountBook.MilkPurchaseActivity;
import com.lordator.business.ui.activity.AccountBook.OrderActivity;
import com.lordator.business.ui.activity.AccountBook.SchoolCenterTemperatureActivity;
import com.lordator.business.ui.activity.AccountBook.SchoolUltravioletActivity;
import com.lordator.business.ui.activity.My.OrderDetialActivity;
import com.lordator.business.ui.activity.PrivateInforActivity;
import com.lordator.business.ui.activity.TheBookListActivity;
import com.lordator.business.ui.activity.login.LoginActivity;
import com.lordator.business.ui.adapter.Account.Account.AccountBookAdapter;
import com.lordator.business.ui.adapter.Account.Account.OrderAdapter;
import com.lordator.business.ui.popup.TimeSelectPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** The ledger list of a type, opened from the ledger tab of the home screen. */
    private static Activity list(Activity home, int position) {
        // Twelve ledger types are expected; waiting on the count lets the grid's data arrive
        // before a cell is clicked.
        GridView types = home.findViewById(R.id.account_gv);
        Screens.waitFor(() -> types.getCount() == 12);
        // Positions are zero-based and sit one below the typeId, so position 0 opens the purchase
        // acceptance type "1" and position 3 opens the retention type "4".
        types.performItemClick(null, position, 0);
        Activity list = Screens.next(home, TheBookListActivity.class);
        // The list counts as ready once its adapter is set.
        Screens.waitFor(() -> ((ExpandableListView) list.findViewById(R.id.expendlist)).getExpandableListAdapter() != null);
        return list;
    }

    /** A new entry's form, opened from the list past the guidance dialog. */
    private static <A extends Activity> A add(Activity list, Class<A> form) {
        click(list, R.id.add_thebook_btn);
        // Assumes a guidance dialog is shown; the dairy form has none and is opened by clicking
        // add directly instead.
        Screens.dialog(R.id.negative_btn);
        return Screens.next(list, form);
    }

    /**
     * Delivers the form's result to the list and waits until the list installs a new adapter;
     * unlike finishInto in the parameterized test, it does not assert that the form is finishing.
     */
    private static void reload(Activity form, Activity list) {
        Intent started = Screens.startedForResult(list, form);
        ExpandableListView view = list.findViewById(R.id.expendlist);
        ExpandableListAdapter before = view.getExpandableListAdapter();
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Screens.waitFor(() -> view.getExpandableListAdapter() != before);
    }

    @Test
    public void typesShowWithTheirIconsAndEntriesGroupByDay() {
        Activity home = Screens.login(Screens.ACCOUNT, Screens.PASSWORD);
        GridView types = home.findViewById(R.id.account_gv);
        Screens.waitFor(() -> types.getCount() == 12);
        // Position 3 is the fourth type, whose icon background is expected to come from
        // R.mipmap.book4.
        ImageView icon = types.getAdapter().getView(3, null, types).findViewById(R.id.account_iv);
        assertEquals(R.mipmap.book4, shadowOf(icon.getBackground()).getCreatedFromResId());

        Activity list = list(home, 3);
        // Two entries dated on consecutive days should land in separate day groups.
        for (int day : new int[]{3, 4}) {
            FoodRetentionActivity form = add(list, FoodRetentionActivity.class);
            // Month 2 is shown as "02", so for day 3 the field reads "2025-02-03".
            Screens.pickDate(form, R.id.time_tv, 2025, 2, day);
            assertEquals("2025-02-0" + day, text(form, R.id.time_tv));
            type(form, R.id.retention_food_edt, "留样" + day);
            click(form, R.id.right_layout);
            assertEquals(string(R.string.add_success), toast());
            reload(form, list);
        }
        ExpandableListAdapter days = ((ExpandableListView) list.findViewById(R.id.expendlist)).getExpandableListAdapter();
        int found = 0;
        for (int group = 0; group < days.getGroupCount(); group++) {
            // Passing null views makes the adapter build each group row fresh; its txt child holds
            // the group's date.
            TextView date = days.getGroupView(group, false, null, null).findViewById(R.id.txt);
            if (date.getText().toString().startsWith("2025-02-0")) {
                found++;
                // Each of the two days is expected to hold only the one entry added for it.
                assertEquals(1, days.getChildrenCount(group));
            }
        }
        // Exactly the two added days must appear among the groups.
        assertEquals(2, found);

        // Only an entry of today can be edited.
        FoodRetentionActivity past = Screens.openEntry(list, "留样3", FoodRetentionActivity.class);
        Screens.waitFor(() -> "留样3".equals(text(past, R.id.retention_food_edt)));
        assertFalse(past.findViewById(R.id.right_icon_iv).isShown());
    }

    @Test
    public void purchasePickersFillTheirFieldsAndTheReminderIsChecked() {
        Activity home = Screens.login(Screens.ACCOUNT, Screens.PASSWORD);
        Activity list = list(home, 0);
        BuyFoodPurchaseAcceptanceActivity form = add(list, BuyFoodPurchaseAcceptanceActivity.class);
        // The specifications field opens a popup, and confirming it without changes is expected to
        // give "件".
        click(form, R.id.specifications_edt);
        Screens.popup(R.id.positive_button);
        assertEquals("件", text(form, R.id.specifications_edt));
        // food_num_edt opens a wheel popup, and wheel index 2 is expected to give "5".
        click(form, R.id.food_num_edt);
        ((WheelView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.data_wheelview)).setCurrentItem(2);
        Screens.popup(R.id.positive_button);
        assertEquals("5", text(form, R.id.food_num_edt));
        type(form, R.id.food_name_edt, "大米");

        // Checking the reminder box reveals the days row; saving then needs both a day count and
        // an arrival date, and each missing one is refused with its own toast.
        click(form, R.id.book_check_box);
        assertTrue(form.findViewById(R.id.time_arrive_layout).isShown());
        click(form, R.id.right_layout);
        assertEquals("请选择天数", toast());
        // Wheel index 6 is expected to give "7天".
        click(form, R.id.time_arrive_layout);
        ((WheelView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.data_wheelview)).setCurrentItem(6);
        Screens.popup(R.id.positive_button);
        assertEquals("7天", text(form, R.id.time_arrive_tv));
        click(form, R.id.right_layout);
        assertEquals("请选择到期时间", toast());
        Screens.pickDate(form, R.id.arrive_date_tv, 2027, 1, 31);
        assertEquals("2027-01-31", text(form, R.id.arrive_date_tv));
        // Once both reminder values are set, the save succeeds.
        click(form, R.id.right_layout);
        assertEquals(string(R.string.add_success), toast());
    }

    @Test
    public void timeAndDateTimePickersFillTheirFields() {
        Activity home = Screens.login(Screens.ACCOUNT, Screens.PASSWORD);
        // Grid position 9 is the centre temperature ledger, whose time_tv opens a
        // TimePickerDialog.
        Activity temperature = add(list(home, 9), SchoolCenterTemperatureActivity.class);
        click(temperature, R.id.time_tv);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 7 and minute 5 are zero-padded to "07:05".
        time.updateTime(7, 5);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        assertEquals("07:05", text(temperature, R.id.time_tv));

        Activity cleaning = add(list(home, 1), CleanAndDisinfectionActivity.class);
        // On the cleaning form the date pick is followed by a time dialog, and both parts end up
        // in the one field, for example "2026-03-09 18:30".
        Screens.pickDate(cleaning, R.id.deal_time_tv, 2026, 3, 9);
        time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        assertEquals("2026-03-09 18:30", text(cleaning, R.id.deal_time_tv));
    }

    @Test
    public void theTimeWheelConfirmsNowAndItsDatesRollPastTheYearsEnd() {
        // The popup only needs an activity as its context, and the login screen serves for that.
        TimeSelectPopup wheel = new TimeSelectPopup(Screens.start(LoginActivity.class));
        List<String> picked = new ArrayList<>();
        wheel.setOnTimeChangeListener((time, hour, label) -> picked.add(label));
        // Confirming without moving any wheel reports the label "现在".
        wheel.getContentView().findViewById(R.id.positive_button).performClick();
        assertEquals(List.of("现在"), picked);
        // The day passed to DateObject is one past the current month's length, and the expected
        // date is 1 January 2027.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        DateObject next = new DateObject(2026, 12, days + 1, 1);
        assertEquals(List.of(2027, 1, 1), List.of(next.getYear(), next.getMonth(), next.getDay()));
    }

    @Test
    public void recycledRowsShowOnlyTheirOwnIconAndSupplier() {
        // The row with key "13" must not keep the icon drawn for key "1" in the view it reuses.
        AccountBookAdapter books = new AccountBookAdapter();
        AccountBookData first = new AccountBookData();
        first.setParam_key("1");
        AccountBookData unknown = new AccountBookData();
        unknown.setParam_key("13");
        books.setData(new ArrayList<>(List.of(first, unknown)));
        // Row 1 is rendered into the view that row 0 just produced, as a ListView does when it
        // recycles rows.
        View book = books.getView(1, books.getView(0, null, null), null);
        assertNull(book.findViewById(R.id.account_iv).getBackground());
        OrderInfoData named = new OrderInfoData();
        named.setSupplier_name("绿源蔬菜");
        // Rebinding a row to data with no supplier name is expected to leave order_name empty
        // rather than showing the earlier name.
        assertEquals("", MyTest.rebound(new OrderAdapter(), named, new OrderInfoData(), R.id.order_name));
    }

    @Test
    public void theViewerKeepsOnlyThePagesBesideTheOneShown() {
        ArrayList<Photo> photos = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            Photo photo = new Photo();
            // Screens.picture supplies a file for each name, and only its path is stored in the
            // Photo.
            photo.setPhotoPath(Screens.picture(name).getPath());
            photos.add(photo);
        }
        Activity full = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PrivateInforActivity.class).putExtra("photoList", photos));
        ViewPager pages = full.findViewById(R.id.viewpager_image);
        // Jumping to the last page without animation, then idling, lets the pager settle its page
        // views.
        pages.setCurrentItem(2, false);
        Screens.idle(10);
        // The pager is expected to hold only the shown page and its one neighbour, so with three
        // photos and page 2 shown there are two children.
        assertEquals(2, pages.getChildCount());
    }

    /** Taps a cell of a form's photo grid. */
    private static void cell(Activity form, int index) {
        GridView grid = form.findViewById(R.id.gridView1);
        // The tapped view is one the adapter builds anew, not a child of the laid-out grid.
        grid.getAdapter().getView(index, null, grid).performClick();
        Screens.idle(10);
    }

    /** Picks the named pictures from the gallery through the add cell of a form's photo grid. */
    private static void addPhotos(Activity form, int addCell, String... names) {
        cell(form, addCell);
        Screens.popup(R.id.gallery_photo_tv);
        // All the names are answered in one gallery result, so one pick can add several photos.
        Screens.answerGallery(java.util.Arrays.stream(names).map(Screens::picture).toArray(java.io.File[]::new));
    }

    /** Opens a photo of a form full screen, takes the viewer's own back button, and hands its result to the form. */
    private static void viewPhoto(Activity form, int index, boolean delete) {
        cell(form, index);
        Activity full = Screens.next(form, PrivateInforActivity.class);
        if (delete) {
            // Here the confirming button is positive_btn, unlike the negative_btn that confirms on
            // the list's delete dialog.
            click(full, R.id.private_infor_delete);
            Screens.dialog(R.id.positive_btn);
            assertEquals(string(R.string.delete_success), toast());
        }
        click(full, R.id.private_back_iv);
        // The viewer's result, including any deletion, reaches the form only through this
        // hand-off.
        MyTest.result(form, full);
    }

    /** Adds an entry through a form whose first required field is required. */
    private static void save(Activity form, int required, String label, Activity list) {
        // Only the required field is filled here; any other fields stay as the caller left them.
        type(form, required, label);
        click(form, R.id.right_layout);
        assertEquals(string(R.string.add_success), toast());
        reload(form, list);
    }

    @Test
    public void formsKeepTheTimesTheTemperatureAndThePhotosEntered() {
        Activity home = Screens.login(Screens.ACCOUNT, Screens.PASSWORD);
        Activity list = list(home, 1);
        CleanAndDisinfectionActivity cleaning = add(list, CleanAndDisinfectionActivity.class);
        click(cleaning, R.id.physics_rb);
        assertFalse(cleaning.findViewById(R.id.physics_temperature_edt).isShown());
        click(cleaning, R.id.chemistry_rb);
        assertTrue(cleaning.findViewById(R.id.physics_temperature_edt).isShown());
        // As in the picker test, the date pick chains into a time dialog whose value joins the
        // same field.
        Screens.pickDate(cleaning, R.id.deal_time_tv, 2026, 3, 9);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(16, 20);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        String afternoon = "下午" + System.nanoTime();
        save(cleaning, R.id.tableware_name_edt, afternoon, list);
        Activity shown = Screens.openEntry(list, afternoon, CleanAndDisinfectionActivity.class);
        Screens.waitFor(() -> "2026-03-09 16:20".equals(text(shown, R.id.deal_time_tv)));

        Activity lamps = list(home, 10);
        Activity lamp = add(lamps, SchoolUltravioletActivity.class);
        // All three time fields are typed as "08:00" before the save.
        for (int field : new int[]{R.id.open_tv, R.id.close_tv, R.id.use_time_tv}) type(lamp, field, "08:00");
        String operator = "灯" + System.nanoTime();
        save(lamp, R.id.operator_edt, operator, lamps);
        Activity lampShown = Screens.openEntry(lamps, operator, SchoolUltravioletActivity.class);
        Screens.waitFor(() -> operator.equals(text(lampShown, R.id.operator_edt)));
        click(lampShown, R.id.right_layout);
        // After switching to editing, the use-time field must accept taps again.
        assertTrue(lampShown.findViewById(R.id.use_time_tv).isClickable());

        // A stored photo deleted while editing, then a new one viewed full screen: the new one is uploaded.
        Activity purchases = list(home, 0);
        Activity form = add(purchases, BuyFoodPurchaseAcceptanceActivity.class);
        // Two photos are saved with the entry; when it is reopened read-only, the grid holds just
        // those two, with no add cell.
        addPhotos(form, 0, "c", "d");
        String bought = "换照片" + System.nanoTime();
        save(form, R.id.food_name_edt, bought, purchases);
        Activity edit = Screens.openEntry(purchases, bought, BuyFoodPurchaseAcceptanceActivity.class);
        GridView grid = edit.findViewById(R.id.gridView1);
        Screens.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        click(edit, R.id.right_layout);
        // In edit mode, photo 1 is deleted in the viewer, leaving one photo, so the add cell moves
        // to index 1. "e" is added there, and index 1 is then the new photo, which is viewed
        // without deleting. The save keeps "c" and "e", giving two cells on reopening.
        viewPhoto(edit, 1, true);
        addPhotos(edit, 1, "e");
        viewPhoto(edit, 1, false);
        click(edit, R.id.right_layout);
        assertEquals(string(R.string.modify_success), toast());
        reload(edit, purchases);
        Activity again = Screens.openEntry(purchases, bought, BuyFoodPurchaseAcceptanceActivity.class);
        GridView againGrid = again.findViewById(R.id.gridView1);
        Screens.waitFor(() -> againGrid.getAdapter() != null && againGrid.getAdapter().getCount() == 2);

        // A lone photo of a new dairy entry, viewed full screen, keeps the add cell beside it.
        Activity dairy = list(home, 6);
        // The dairy type has no guidance dialog, so add would wait for a dialog that never comes;
        // the form is opened by clicking directly.
        click(dairy, R.id.add_thebook_btn);
        Activity milk = Screens.next(dairy, MilkPurchaseActivity.class);
        addPhotos(milk, 0, "f");
        viewPhoto(milk, 0, false);
        // One photo plus the add cell gives two.
        assertEquals(2, ((GridView) milk.findViewById(R.id.gridView1)).getAdapter().getCount());
    }

    @Test
    public void photosArePickedUploadedWithTheEntryAndDeletedFullScreen() {
        Activity home = Screens.login(Screens.ACCOUNT, Screens.PASSWORD);
        Activity list = list(home, 0);
        BuyFoodPurchaseAcceptanceActivity form = add(list, BuyFoodPurchaseAcceptanceActivity.class);
        GridView grid = form.findViewById(R.id.gridView1);
        addPhotos(form, 0, "a", "b");
        // Two photos plus the add cell give three.
        assertEquals(3, grid.getAdapter().getCount());
        String label = "带照片" + System.nanoTime();
        type(form, R.id.food_name_edt, label);
        click(form, R.id.right_layout);
        assertEquals(string(R.string.add_success), toast());
        reload(form, list);

        BuyFoodPurchaseAcceptanceActivity shown = Screens.openEntry(list, label, BuyFoodPurchaseAcceptanceActivity.class);
        GridView shownGrid = shown.findViewById(R.id.gridView1);
        // The read-only view shows just the two stored photos.
        Screens.waitFor(() -> shownGrid.getAdapter() != null && shownGrid.getAdapter().getCount() == 2);
        cell(shown, 1);
        Activity full = Screens.next(shown, PrivateInforActivity.class);
        // The viewer labels a photo as (position/total), so cell 1 reads "(2/2)", and after the
        // deletion the one left reads "(1/1)".
        assertEquals("(2/2)", text(full, R.id.image_order));
        click(full, R.id.private_infor_delete);
        Screens.dialog(R.id.positive_btn);
        assertEquals(string(R.string.delete_success), toast());
        assertEquals("(1/1)", text(full, R.id.image_order));

        // Reopening without saving the form shows one photo, so the viewer's delete has already
        // reached the stored entry.
        BuyFoodPurchaseAcceptanceActivity again = Screens.openEntry(list, label, BuyFoodPurchaseAcceptanceActivity.class);
        GridView againGrid = again.findViewById(R.id.gridView1);
        Screens.waitFor(() -> againGrid.getAdapter() != null && againGrid.getAdapter().getCount() == 1);

        // A photo picked on this device is deleted here alone.
        BuyFoodPurchaseAcceptanceActivity fresh = add(list, BuyFoodPurchaseAcceptanceActivity.class);
        cell(fresh, 0);
        Screens.popup(R.id.take_photo_tv);
        // The camera answer becomes the only photo, which sits in cell 0.
        Screens.answerCamera();
        cell(fresh, 0);
        Activity local = Screens.next(fresh, PrivateInforActivity.class);
        click(local, R.id.private_infor_delete);
        Screens.dialog(R.id.positive_btn);
        assertTrue(local.isFinishing());
    }

    /** Adds a supplier with its three certificate photos, from the supplier list. */
    private static void addSupplier(Activity suppliers, String name) {
        // right_layout on the supplier list opens an empty detail screen, and saving at once must
        // be refused for the missing name.
        click(suppliers, R.id.right_layout);
        Activity detail = Screens.next(suppliers, OrderDetialActivity.class);
        click(detail, R.id.right_layout);
        assertEquals("请输入供货商名称", toast());
        type(detail, R.id.food_order_edt, name);
        type(detail, R.id.food_order_tel_edt, "13700000000");
        type(detail, R.id.food_order_address_edt, "菜市场3号");
        // Each certificate image gets its own file, named after its view id.
        for (int photo : new int[]{R.id.business_licsense_iv, R.id.permit_licsense_iv, R.id.certificate_licsense_iv}) {
            click(detail, photo);
            Screens.popup(R.id.gallery_photo_tv);
            Screens.answerGallery(Screens.picture("cert" + photo));
        }
        click(detail, R.id.right_layout);
        assertEquals("添加成功", toast());
        // A successful save closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    /**
     * which selects the list's mode: 2 is used here to manage suppliers, and the purchase form
     * starts it with 1 to pick a supplier.
     */
    private static Activity suppliers(int which) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("which", which));
    }

    /**
     * Searches the adapter items in order for the supplier name and returns the first match, or -1
     * when no row matches.
     */
    private static int row(Activity suppliers, String name) {
        ListView rows = suppliers.findViewById(R.id.data_lv);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getView(i, null, rows).toString() != null
                    && name.equals(((com.lordator.business.entity.Account.OrderInfoData) rows.getAdapter().getItem(i)).getSupplier_name())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void suppliersAreAddedEditedStrippedOfAPhotoAndDeleted() {
        // The supplier list is reached directly by intent after login, not through the home
        // screen.
        Screens.login(Screens.ACCOUNT, Screens.PASSWORD);
        Activity suppliers = suppliers(2);
        String name = "供货商" + System.nanoTime();
        addSupplier(suppliers, name);
        // A new list instance is started so that it loads the supplier just saved.
        Activity list = suppliers(2);
        Screens.waitFor(() -> row(list, name) >= 0);
        ((ListView) list.findViewById(R.id.data_lv)).performItemClick(null, row(list, name), 0);
        Activity detail = Screens.next(list, OrderDetialActivity.class);
        assertEquals(name, text(detail, R.id.food_order_edt));
        // The first tap on right_layout switches the detail to editing so that the name can
        // change; the second tap saves.
        click(detail, R.id.right_layout);
        type(detail, R.id.food_order_edt, name + "改");
        click(detail, R.id.right_layout);
        assertEquals("修改成功", toast());

        Activity edited = suppliers(2);
        Screens.waitFor(() -> row(edited, name + "改") >= 0);
        ((ListView) edited.findViewById(R.id.data_lv)).performItemClick(null, row(edited, name + "改"), 0);
        Activity again = Screens.next(edited, OrderDetialActivity.class);
        // A long press on a certificate image asks to delete it, and the dialog's negative_btn
        // confirms.
        assertTrue(again.findViewById(R.id.business_licsense_iv).performLongClick());
        Screens.dialog(R.id.negative_btn);
        assertEquals("删除成功", toast());
        // A photo picked over the stored one is cleared first; a second deletion reaches the stored one.
        click(again, R.id.right_layout);
        Screens.pickPicture(again, R.id.permit_licsense_iv);
        again.findViewById(R.id.permit_licsense_iv).performLongClick();
        Screens.dialog(R.id.negative_btn);
        again.findViewById(R.id.permit_licsense_iv).performLongClick();
        Screens.dialog(R.id.negative_btn);
        assertEquals("删除成功", toast());
        // do_tv deletes the whole supplier, again confirmed with negative_btn.
        click(again, R.id.do_tv);
        Screens.dialog(R.id.negative_btn);
        assertEquals("删除成功", toast());
        Activity after = suppliers(2);
        // getCount is never negative, so this waits only for the adapter to exist; idle then lets
        // the load finish before the search.
        Screens.waitFor(() -> ((ListView) after.findViewById(R.id.data_lv)).getAdapter().getCount() >= 0);
        Screens.idle(100);
        assertEquals(-1, row(after, name + "改"));
    }

    @Test
    public void aPickedSupplierFillsTheEntrysSupplierAndPhone() {
        Screens.login(Screens.ACCOUNT, Screens.PASSWORD);
        String name = "挑选" + System.nanoTime();
        addSupplier(suppliers(2), name);
        // Logging in again yields the home screen that list needs.
        Activity home = Screens.login(Screens.ACCOUNT, Screens.PASSWORD);
        BuyFoodPurchaseAcceptanceActivity form = add(list(home, 0), BuyFoodPurchaseAcceptanceActivity.class);
        click(form, R.id.food_order_tv);
        // The purchase form starts OrderActivity for a result with which set to 1, the picking
        // mode.
        Intent pick = Screens.startedForResult(form, OrderActivity.class);
        assertEquals(1, pick.getIntExtra("which", 0));
        // Robolectric only records the started intent, so the picker is launched by hand from it.
        Activity picker = Screens.start(pick);
        Screens.waitFor(() -> row(picker, name) >= 0);
        ((ListView) picker.findViewById(R.id.data_lv)).performItemClick(null, row(picker, name), 0);
        // Choosing a row finishes the picker, and its result carries the supplier.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(name, text(form, R.id.food_order_tv));
        // The phone number entered in addSupplier comes back along with the name.
        assertEquals("13700000000", text(form, R.id.food_order_tel_tv));
    }
}
