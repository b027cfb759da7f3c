/*
 * Passes logout, from one shared instance, to the chat SDK's client, handing over the unbind flag
 * and the callback unchanged.
 */
package com.lordator.business.common;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * The app's side of the chat service.
 */
public class DemoHelper {
    private static final DemoHelper INSTANCE = new DemoHelper();

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
