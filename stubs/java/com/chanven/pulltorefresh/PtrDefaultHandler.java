/* Part of the pull-to-refresh replacement: a pull may refresh while the content is at its top. */
package com.chanven.pulltorefresh;

import android.view.View;

public abstract class PtrDefaultHandler implements PtrHandler {
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
