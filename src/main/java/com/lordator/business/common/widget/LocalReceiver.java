/*
 * Bridges a broadcast to EventBus: when the intent's "data" extra equals "hello", an empty string
 * is posted under the tag "message". A missing or different extra does nothing.
 */
package com.lordator.business.common.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.simple.eventbus.EventBus;

public class LocalReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String data = intent.getStringExtra("data");
        if ("hello".equals(data)){
            EventBus.getDefault().post("","message");
        }
    }
}
