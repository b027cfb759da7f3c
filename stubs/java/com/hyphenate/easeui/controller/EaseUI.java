/* Part of the chat-service stand-in: where the app hands in who chat users are. */
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private EaseUserProfileProvider userProvider;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, EMOptions options) {
        return true;
    }

    public void setUserProfileProvider(EaseUserProfileProvider provider) {
        userProvider = provider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    /** The user as the app's provider gives them; the bare name where it gives none or fails. */
    public EaseUser getUser(String username) {
        try {
            EaseUser user = userProvider == null ? null : userProvider.getUser(username);
            if (user != null) return user;
        } catch (RuntimeException e) {
            android.util.Log.w("EaseUI", "profile provider failed for " + username, e);
        }
        return new EaseUser(username);
    }

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }
}
