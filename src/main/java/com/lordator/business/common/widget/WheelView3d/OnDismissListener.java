package com.lordator.business.common.widget.WheelView3d;

/**
 * Listener invoked upon wheel dismissed, either as a result of cancel, or item
 * chosen
 */

public interface OnDismissListener {
    /**
     * Callback invoked when wheel dismissed
     */

    public void onDismiss(Object o);
}
