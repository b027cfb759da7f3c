/*
 * Drives the splash screen under Robolectric through each of its start paths: the first-run
 * agreement accepted or refused, no network, a saved login the backend accepts or refuses, and a
 * login answer with no user. Tests for a later start store the preference and the login before
 * launching, and every screen is closed after each test. Outcomes are read from the latest popup,
 * the next started activity, the shown toast and whether the splash is finishing.
 */
package com.lordator.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.PopupWindow;

import com.lordator.business.common.utils.PersistentUtil;
import com.lordator.business.common.widget.AgreementPopupWindow;
import com.lordator.business.model.UserData;
import com.lordator.business.ui.activity.HomeActivity;
import com.lordator.business.ui.activity.SplashActivity;
import com.lordator.business.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Fails unless the latest popup is a showing AgreementPopupWindow, then returns it so a test
     * can click one of its buttons.
     */
    private static PopupWindow agreement() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof AgreementPopupWindow);
        assertTrue(popup.isShowing());
        return popup;
    }

    /** A later start: the agreement was accepted, and this login is saved. */
    private static void savedLogin(String password) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the test launches the splash.
        context.getSharedPreferences("FirstRun", Context.MODE_PRIVATE).edit().putBoolean("First", false).commit();
        UserData user = new UserData();
        user.setUser_no(Screens.ACCOUNT);
        user.setUser_pwd(password);
        // Only the password varies between callers, and it decides whether the backend accepts
        // this saved login.
        PersistentUtil.saveLoginData(context, user);
    }

    @Test
    public void firstRunShowsTheAgreementAndAgreeingLeadsToLogin() {
        Activity splash = Screens.launch();
        agreement().getContentView().findViewById(R.id.agree_tv).performClick();
        Screens.next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
        // The agreement shows once: the next start goes straight on.
        Screens.next(Screens.launch(), LoginActivity.class);
    }

    @Test
    public void disagreeingClosesTheApp() {
        Activity splash = Screens.launch();
        agreement().getContentView().findViewById(R.id.disagree_tv).performClick();
        assertTrue(splash.isFinishing());
        // A null next activity shows that refusing opens nothing: the splash only finishes.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withNoNetworkTheAppSaysSoAndOpensTheWirelessSettings() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the start takes the no-connection path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = Screens.launch();
        assertEquals(Screens.string(R.string.net_status_fail), Screens.toast());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, next.getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSavedLoginSignsInAndOpensHome() {
        savedLogin(Screens.PASSWORD);
        Activity splash = Screens.launch();
        Screens.await(splash, HomeActivity.class);
        // savedLogin stored no company id, so a comp_id of 1 shows that the server's answer
        // replaced the saved login.
        assertEquals("1", PersistentUtil.loadLoginData(splash).getComp_id());
    }

    @Test
    public void aSavedLoginTheServerRefusesGoesToLogin() {
        savedLogin("wrong-password");
        Activity splash = Screens.launch();
        Screens.await(splash, LoginActivity.class);
        // The toast text matches the error_code "1" that the backend answers for a refused login.
        assertEquals("1", Screens.toast());
    }

    @Test
    public void aLoginAnsweredWithoutItsUserGoesToLogin() {
        SplashActivity splash = Screens.start(SplashActivity.class);
        // Calls the success callback directly with a body holding error_code 0 but no result, and
        // request code 1002; with no user in the answer, the splash must still go to login.
        splash.onSuccess("{\"error_code\":\"0\"}", null, "", 1002);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
