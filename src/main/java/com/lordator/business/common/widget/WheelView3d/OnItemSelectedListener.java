package com.lordator.business.common.widget.WheelView3d;

/**
 * Interfaces for loop scrolled listener.
 *
 */
public interface OnItemSelectedListener {
    /**
     * Called with the index of the item the wheel stopped on.
     */
    void onItemSelected(int index);
}
