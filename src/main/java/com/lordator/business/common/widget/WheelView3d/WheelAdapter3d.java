package com.lordator.business.common.widget.WheelView3d;

/**
 * Adapter for loopView
 *
 */
public interface WheelAdapter3d<T> {
    /**
     * @return the number of items
     */
    int getItemsCount();

    /**
     * Returns the item
     *
     * @return the item
     */
    T getItem(int index);

    /**
     * Returns the index of an item in the list
     */
    int indexOf(T o);
}
