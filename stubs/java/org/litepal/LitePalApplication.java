/* Part of the LitePal replacement (not served in its 1.x form by any registry here): keeps the context the database opens from. */
package org.litepal;

import android.content.Context;

public class LitePalApplication {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
