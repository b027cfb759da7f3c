/*
 * Robolectric tests that drive the login, registration, password recovery and password change
 * screens end to end through the Screens helpers. They check toasts, the saved login data and
 * which screen opens next. Several tests first register a new phone number, each with its own
 * number and company name. getCode and registerDirectly are shared steps, and HomeTest also calls
 * registerDirectly. All open screens are closed after every test.
 */
package com.lordator.business;

import static com.lordator.business.Screens.ACCOUNT;
import static com.lordator.business.Screens.PASSWORD;
import static com.lordator.business.Screens.click;
import static com.lordator.business.Screens.string;
import static com.lordator.business.Screens.toast;
import static com.lordator.business.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.lordator.business.common.AppContant;
import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.ui.activity.HomeActivity;
import com.lordator.business.ui.activity.login.FindPasswardActivity;
import com.lordator.business.ui.activity.login.LoginActivity;
import com.lordator.business.ui.activity.login.ModifyPasswordActvity;
import com.lordator.business.ui.activity.login.RegstActivity;
import com.lordator.business.ui.activity.login.UpdatePasswordActvity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void loggingInSavesTheLoginBindsThePushAliasAndOpensHome() {
        Activity home = Screens.login(ACCOUNT, PASSWORD);
        // The saved login holds company id "1" for this account and the password exactly as typed.
        assertEquals("1", PersistentUtil.loadLoginData(home).getComp_id());
        assertEquals(PASSWORD, PersistentUtil.loadLoginData(home).getUser_pwd());
        // The push alias is kept in the "jpush" preferences and equals the company id.
        assertEquals("1", home.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void loginRefusesBlankFieldsAndShowsTheServersCodeForAWrongPassword() {
        Activity login = Screens.start(LoginActivity.class);
        // With both fields blank the account is checked first; the password check comes only once
        // an account is typed.
        click(login, R.id.login);
        assertEquals(string(R.string.input_phone_no), toast());
        type(login, R.id.account_tv, ACCOUNT);
        click(login, R.id.login);
        assertEquals(string(R.string.input_pwd), toast());
        type(login, R.id.passward_tv, "654321");
        click(login, R.id.login);
        // A wrong password gets the server's error code shown raw as the toast, and no next screen
        // starts.
        assertEquals("1", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Gets a code for phone on screen, with the countdown on its button, and types it in. */
    private static void getCode(Activity screen, int phoneField, String phone, int codeField) throws Exception {
        type(screen, phoneField, phone);
        click(screen, R.id.get_identify_tv);
        assertEquals(string(R.string.send_success), toast());
        // The button stays disabled while its countdown runs, which is how the test knows the
        // countdown began.
        assertTrue(!screen.findViewById(R.id.get_identify_tv).isEnabled());
        // Screens.smsCode(phone) gives the code sent to that phone, so it is known only after the
        // request above.
        type(screen, codeField, Screens.smsCode(phone));
    }

    @Test
    public void aRecoveredPasswordLogsIn() throws Exception {
        String phone = "13900000001";
        Activity regist = Screens.start(RegstActivity.class);
        getCode(regist, R.id.input_phone_no_edt, phone, R.id.input_identify_edt);
        type(regist, R.id.input_passward_edt, "first1");
        type(regist, R.id.comp_name_edt, "找回密码餐厅");
        ((Spinner) regist.findViewById(R.id.spinner2)).setSelection(1);
        // The second spinner has more than its first entry only after the pick in spinner2 has
        // loaded its list, so the test waits before picking entry 1.
        Screens.waitFor(() -> ((Spinner) regist.findViewById(R.id.spinner_zhifa)).getCount() > 1);
        ((Spinner) regist.findViewById(R.id.spinner_zhifa)).setSelection(1);
        // Lets queued work from the picks finish before the form is sent.
        Screens.idle(10);
        click(regist, R.id.regist_sure_btn);
        // A successful registration ends back on the login screen.
        Screens.await(regist, LoginActivity.class);

        Activity login = Screens.start(LoginActivity.class);
        click(login, R.id.forget_passward_tv);
        Activity find = Screens.next(login, FindPasswardActivity.class);
        getCode(find, R.id.regist_phone_edt, phone, R.id.identify_edt);
        // A correct code for the same phone moves on to UpdatePasswordActvity.
        click(find, R.id.test_phone_no);
        Activity update = Screens.await(find, UpdatePasswordActvity.class);
        type(update, R.id.new_passward_edt, "second2");
        type(update, R.id.passward_again_edt, "second2");
        click(update, R.id.sure_btn);
        // init_ll turning visible is the success sign on this screen; the new password is then
        // proved by a fresh login with it.
        Screens.waitFor(() -> update.findViewById(R.id.init_ll).getVisibility() == View.VISIBLE);
        Screens.login(phone, "second2");
    }

    @Test
    public void recoveryChecksItsInput() throws Exception {
        Activity login = Screens.start(LoginActivity.class);
        click(login, R.id.forget_passward_tv);
        Activity find = Screens.next(login, FindPasswardActivity.class);
        click(find, R.id.get_identify_tv);
        assertEquals(string(R.string.input_regist_phone_no), toast());
        // A five-digit number fails the phone format check before any code is asked for.
        type(find, R.id.regist_phone_edt, "12345");
        click(find, R.id.get_identify_tv);
        assertEquals(string(R.string.format_phone), toast());
        type(find, R.id.regist_phone_edt, ACCOUNT);
        type(find, R.id.identify_edt, "000000");
        // A typed code is refused when none was requested on this screen yet.
        click(find, R.id.test_phone_no);
        assertEquals(string(R.string.get_identify_first), toast());
        // A code sent to one number verifies no other number typed in after it.
        getCode(find, R.id.regist_phone_edt, ACCOUNT, R.id.identify_edt);
        type(find, R.id.regist_phone_edt, "13900000009");
        click(find, R.id.test_phone_no);
        // The server refuses the changed number, its code "1" comes back as the toast, and no next
        // screen starts.
        Screens.waitFor(() -> "1".equals(toast()));
        assertNull(shadowOf(find).getNextStartedActivity());

        // The update screen is opened directly with the account under compLoginId, which skips the
        // code step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePasswordActvity.class).putExtra("compLoginId", ACCOUNT);
        Activity update = Screens.start(intent);
        type(update, R.id.new_passward_edt, "12345");
        type(update, R.id.passward_again_edt, "12345");
        click(update, R.id.sure_btn);
        // Five characters are refused as too short.
        assertEquals(string(R.string.pwd_length), toast());
        type(update, R.id.new_passward_edt, "123456");
        type(update, R.id.passward_again_edt, "1234567");
        click(update, R.id.sure_btn);
        // Six and seven characters both pass the length check, so the mismatch is what gets
        // reported.
        assertEquals(string(R.string.pwd_not_equal), toast());
    }

    @Test
    public void aChangedPasswordIsTheOneTheNextStartSignsInWith() {
        String phone = "13900000002";
        registerDirectly(phone, "before1");
        Activity home = Screens.login(phone, "before1");
        Activity modify = Screens.start(ModifyPasswordActvity.class);
        type(modify, R.id.old_passward_edt, "before1");
        type(modify, R.id.passward_again_edt, "after22");
        type(modify, R.id.passward_sure_edt, "after33");
        click(modify, R.id.sure_btn);
        assertEquals(string(R.string.input_two_again), toast());
        type(modify, R.id.passward_sure_edt, "after22");
        click(modify, R.id.sure_btn);
        Screens.waitFor(() -> modify.findViewById(R.id.init_ll).getVisibility() == View.VISIBLE);

        // With First in the FirstRun preferences set to false, a fresh launch is expected to reach
        // HomeActivity using the login saved after the change.
        home.getSharedPreferences("FirstRun", Context.MODE_PRIVATE).edit().putBoolean("First", false).commit();
        Screens.await(Screens.launch(), HomeActivity.class);
    }

    /** A company registered on the registration screen opened from the login screen. */
    static void registerDirectly(String phone, String password) {
        Activity login = Screens.start(LoginActivity.class);
        login.findViewById(R.id.regist_tv).performClick();
        Activity regist = Screens.next(login, RegstActivity.class);
        try {
            getCode(regist, R.id.input_phone_no_edt, phone, R.id.input_identify_edt);
        } catch (Exception e) {
            // getCode declares Exception, so it is rethrown unchecked and this helper stays
            // callable from tests that declare none.
            throw new IllegalStateException(e);
        }
        type(regist, R.id.input_passward_edt, password);
        type(regist, R.id.comp_name_edt, "新开餐厅" + phone);
        ((Spinner) regist.findViewById(R.id.spinner2)).setSelection(2);
        Screens.waitFor(() -> ((Spinner) regist.findViewById(R.id.spinner_zhifa)).getCount() > 1);
        // A failed answer to the units request leaves the list that is there.
        ((RegstActivity) regist).onSuccess("{\"error_code\":\"3\"}", null, AppContant.POST_XINGZHENGZHIFA_URL, 1054);
        ((RegstActivity) regist).onSuccess("{\"error_code\":\"0\"}", null, AppContant.POST_XINGZHENGZHIFA_URL, 1054);
        ((Spinner) regist.findViewById(R.id.spinner_zhifa)).setSelection(2);
        Screens.idle(10);
        click(regist, R.id.regist_sure_btn);
        // Success is shown as this literal toast text.
        assertEquals("注册成功", toast());
        Screens.await(regist, LoginActivity.class);
    }

    @Test
    public void aCompanyRegisteredFromTheLoginScreenLogsIn() {
        registerDirectly("13900000003", "newpass");
        Activity home = Screens.login("13900000003", "newpass");
        // The company name given at registration, "新开餐厅" plus the phone, comes back in the saved
        // login.
        assertEquals("新开餐厅13900000003", PersistentUtil.loadLoginData(home).getCompany_user_name());
    }
}
