/*
 * Adapts a list of DateObjects for a wheel. The count is the list size, each row's text is that
 * object's list item, and the widest-text figure is the number given at construction rather than
 * one that is measured.
 */
package com.lordator.business.common.widget.wheel;

import java.util.List;

/**
 * Wheel items from DateObjects; each shows its listItem.
 */
public class ListWheelAdapter implements WheelAdapter {
    private final List<DateObject> list;
    private final int maxTextLength;

    /**
     * The list must not be null, because getItemsCount calls size on it directly.
     */
    public ListWheelAdapter(List<DateObject> list, int maxTextLength) {
        this.list = list;
        this.maxTextLength = maxTextLength;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public String getItem(int index) {
        // An index outside 0..size-1 gives null, and WheelView's drawing skips null rows, so the
        // rows above the first item and below the last stay blank.
        return index >= 0 && index < list.size() ? list.get(index).getListItem() : null;
    }

    @Override
    public int getMaxTextLength() {
        return maxTextLength;
    }
}
