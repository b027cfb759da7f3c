package com.lordator.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.lordator.business.common.widget.AgreementPopupWindow;
import com.lordator.business.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private PopupWindow agreement(Activity splash) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof AgreementPopupWindow);
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void firstRunShowsTheAgreementAndAgreeingLeadsToLogin() {
        Activity splash = Screens.launch();
        agreement(splash).getContentView().findViewById(R.id.agree_tv).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingClosesTheApp() {
        Activity splash = Screens.launch();
        agreement(splash).getContentView().findViewById(R.id.disagree_tv).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
