/*
 * Robolectric tests of the home screen after login. They cover the four tabs and their pages,
 * every row of the last tab opening its screen, the pause-business checkbox with its date limit,
 * logging out, and the two-press exit. The helpers tab, page, pause and back select a tab, find a
 * page's view by fragment type, run the pause dialogs and send a back key, and each one idles
 * afterwards so queued work can run. Screens are closed after every test.
 */
package com.lordator.business;

import static com.lordator.business.Screens.ACCOUNT;
import static com.lordator.business.Screens.PASSWORD;
import static com.lordator.business.Screens.click;
import static com.lordator.business.Screens.string;
import static com.lordator.business.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.ui.activity.HomeActivity;
import com.lordator.business.ui.activity.My.MyCheckResultActivity;
import com.lordator.business.ui.activity.My.MyComplaintsActivity;
import com.lordator.business.ui.activity.My.MyDetialActivity;
import com.lordator.business.ui.activity.My.MyEquipmentActivity;
import com.lordator.business.ui.activity.My.MyIdentityActivity;
import com.lordator.business.ui.activity.My.MyServeActivity;
import com.lordator.business.ui.activity.My.MyStaffActivity;
import com.lordator.business.ui.activity.My.InspectActivity;
import com.lordator.business.ui.activity.My.NoticeActivity;
import com.lordator.business.ui.activity.My.NumberManageActivity;
import com.lordator.business.ui.activity.My.SuggestiongsActivity;
import com.lordator.business.ui.activity.My.WeisuActivity;
import com.lordator.business.ui.activity.AccountBook.OrderActivity;
import com.lordator.business.ui.activity.login.LoginActivity;
import com.lordator.business.ui.activity.login.ModifyPasswordActvity;
import com.lordator.business.ui.fragment.NewsFragment;
import com.lordator.business.ui.fragment.PersonalFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    static void tab(Activity home, int index) {
        ((TabLayout) home.findViewById(R.id.home_tab)).getTabAt(index).select();
        // Idling after the selection lets the page attach and start loading before the test looks
        // at it.
        Screens.idle(10);
    }

    @Test
    public void theFourTabsShowAndSwitchEachLoadingItsPage() {
        Activity home = Screens.login(ACCOUNT, PASSWORD);
        TabLayout tabs = home.findViewById(R.id.home_tab);
        assertEquals(4, tabs.getTabCount());
        // account_gv exists only once the first page is attached, so the wait checks for null
        // before counting its 12 cells.
        Screens.waitFor(() -> home.findViewById(R.id.account_gv) != null
                && ((GridView) home.findViewById(R.id.account_gv)).getCount() == 12);
        tab(home, 1);
        // The news page's inner tabs are looked up in its own fragment view and appear only after
        // they load, hence the wait for three.
        TabLayout newsTabs = page(home, NewsFragment.class).findViewById(R.id.tab_title);
        Screens.waitFor(() -> newsTabs.getTabCount() == 3);
        assertEquals("时事要闻", newsTabs.getTabAt(0).getText().toString());
        tab(home, 2);
        Screens.waitFor(() -> ((ListView) home.findViewById(R.id.zhifa_list)).getCount() == 2);
        tab(home, 3);
        assertEquals("示范餐饮有限公司", ((TextView) home.findViewById(R.id.shop_name_tv)).getText().toString());
        assertTrue(home.findViewById(R.id.shop_name_tv).isShown());
        // Both pages stay in the activity, so the test checks that the last tab's view is shown
        // and the third tab's list is not.
        assertFalse(home.findViewById(R.id.zhifa_list).isShown());
    }

    /** The view of the home screen's page of the given type. */
    static View page(Activity home, Class<?> type) {
        // Returns the view of the first fragment of that type; the view is null if that fragment
        // has none.
        for (android.support.v4.app.Fragment page : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) return page.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void anAdminSeesEveryRowAndEachOpensItsScreen() {
        Activity home = Screens.login(ACCOUNT, PASSWORD);
        tab(home, 3);
        // Each pair is a row's view id and the screen a click on it must start; the two identity
        // rows both open MyIdentityActivity.
        Object[][] rows = {{R.id.about_mime_ll, MyDetialActivity.class}, {R.id.check_ll, MyCheckResultActivity.class},
                {R.id.number_ll, NumberManageActivity.class}, {R.id.serve_ll, MyServeActivity.class},
                {R.id.identity_ll, MyIdentityActivity.class}, {R.id.restaurant_display_ll, MyIdentityActivity.class},
                {R.id.my_staff_ll, MyStaffActivity.class}, {R.id.my_order_ll, OrderActivity.class},
                {R.id.complaints_content_ll, MyComplaintsActivity.class}, {R.id.inspect_ll, InspectActivity.class},
                {R.id.suggestions_ll, SuggestiongsActivity.class}, {R.id.my_notice_layout, NoticeActivity.class},
                {R.id.my_equipment_layout, MyEquipmentActivity.class}, {R.id.zhifa_layout, WeisuActivity.class},
                {R.id.modify_ll, ModifyPasswordActvity.class}};
        for (Object[] row : rows) {
            View view = home.findViewById((Integer) row[0]);
            // isShown fails if the row or any of its parents is hidden, so this checks that an
            // admin sees each row.
            assertTrue(view.isShown());
            click(home, (Integer) row[0]);
            assertTrue(Screens.started(home, (Class<?>) row[1]) != null);
        }
        // The pause checkbox is also visible to this account.
        assertTrue(home.findViewById(R.id.stop_checkbox).isShown());
    }

    /** Ticks the pause box, confirms, and picks a day daysAhead from now. */
    private static void pause(Activity home, int daysAhead) {
        click(home, R.id.stop_checkbox);
        // negative_btn is the button that goes on here: after it, the latest dialog is the date
        // picker.
        Screens.dialog(R.id.negative_btn);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        // Example: daysAhead 40 is today plus 40 calendar days, past the 30-day limit; 5 is within
        // it.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(10);
    }

    @Test
    public void pausingChecksTheThirtyDaysAndResumingShowsBusinessOpen() {
        // A newly registered company is paused here, not the shared ACCOUNT.
        AccountTest.registerDirectly("13900000011", "pause1");
        Activity home = Screens.login("13900000011", "pause1");
        tab(home, 3);
        CheckBox box = home.findViewById(R.id.stop_checkbox);
        pause(home, 40);
        assertEquals("暂停营业日期不得超过30天", toast());
        assertFalse(box.isChecked());
        // The back key on the date picker unticks the box as its cancel button does.
        click(home, R.id.stop_checkbox);
        Screens.dialog(R.id.negative_btn);
        ShadowDialog.getLatestDialog().cancel();
        Screens.idle(10);
        assertFalse(box.isChecked());
        // So does an answer the server refuses.
        box.setChecked(true);
        ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof PersonalFragment).map(page -> (PersonalFragment) page).findFirst().get()
                .onSuccess("{\"error_code\":\"3\"}", null, "", 1035);
        // The box was ticked by hand just before, so its being unticked shows that the refused
        // answer for action 1035 reset it.
        assertFalse(box.isChecked());

        pause(home, 5);
        assertEquals(string(R.string.stop_success), toast());
        assertTrue(home.findViewById(R.id.start_ll).isShown());
        // A successful pause stores operating status "3" in the saved login and shows start_ll.
        assertEquals("3", PersistentUtil.loadLoginData(home).getOperating_status());

        click(home, R.id.stop_checkbox);
        Screens.dialog(R.id.negative_btn);
        // Clicking the ticked box again and confirming resumes business and hides start_ll.
        assertEquals(string(R.string.cancle_success), toast());
        assertFalse(home.findViewById(R.id.start_ll).isShown());
    }

    @Test
    public void loggingOutClearsTheLoginAndOpensLoginWithTheAccount() {
        Activity home = Screens.login(ACCOUNT, PASSWORD);
        tab(home, 3);
        click(home, R.id.out_login_tv);
        Screens.dialog(R.id.negative_btn);
        Activity login = Screens.await(home, LoginActivity.class);
        assertEquals(ACCOUNT, Screens.text(login, R.id.account_tv));
        // Logout clears the saved user number and signs out of the chat client, while the account
        // stays filled in on the login screen.
        assertEquals(null, PersistentUtil.loadLoginData(home).getUser_no());
        assertEquals(null, EMClient.getInstance().getCurrentUser());
        assertTrue(home.isFinishing());
    }

    @Test
    public void oneBackPressWarnsAndASecondClosesTheApp() {
        Activity home = Screens.login(ACCOUNT, PASSWORD);
        for (int tab = 0; tab < 4; tab++) {
            tab(home, tab);
            back(home);
            assertEquals(string(R.string.exit_tip), toast());
            assertFalse(home.isFinishing());
            // Each round waits past the 2 s window, 2100 ms leaving a 100 ms margin, so the press
            // on the next tab counts as a first press again.
            Screens.idle(300);
            pause(2100);
        }
        // A second press a person makes after reading the warning still closes the app.
        back(home);
        // 500 ms is inside the 2 s window, so this second press closes the app.
        pause(500);
        back(home);
        assertTrue(home.isFinishing());
    }

    private static void back(Activity activity) {
        // Both down and up are sent, as a real key press gives.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.idle(10);
    }

    /** Lets millis pass for PackUtils, which clears its first press on a timer thread after 2 s. */
    private static void pause(long millis) {
        try {
            // Real time has to pass because the reset runs on its own timer thread; idling the
            // screens alone would not clear the first press.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
