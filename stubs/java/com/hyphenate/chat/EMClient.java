/*
 * Part of the chat-service stand-in (the Hyphenate IM cloud can't be had here): accounts and the
 * signed-in user live on this device. Login succeeds for any name; callbacks come on the main
 * thread, as the app's screens expect.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashSet;
import java.util.Set;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final Set<String> accounts = new HashSet<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(final String username, String password, final EMCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                accounts.add(username);
                currentUser = username;
                callback.onSuccess();
            }
        });
    }

    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (!accounts.add(username)) throw new HyphenateException(203, "user already exist");
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) callback.onSuccess();
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
