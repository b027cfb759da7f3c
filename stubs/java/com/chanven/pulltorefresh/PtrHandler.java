/* Part of the pull-to-refresh replacement: decides when a pull may refresh and starts it. */
package com.chanven.pulltorefresh;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
