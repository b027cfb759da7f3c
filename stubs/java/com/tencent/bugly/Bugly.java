/* Crash-reporting stand-in (the Bugly cloud can't be had here): there is nowhere to report to, so init only logs. */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) {
        Log.i("Bugly", "crash reporting stand-in for " + appId);
    }
}
