/*
 * Feeds plain strings to a wheel. A null list counts as empty, an out-of-range index gives null,
 * and the widest text is found by scanning every string.
 */
package com.lordator.business.common.widget.wheel;

import java.util.List;

/**
 * Wheel items from plain strings.
 */
public class StringWheelAdapter implements WheelAdapter {
    private final List<String> list;

    public StringWheelAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? list.get(index) : null;
    }

    @Override
    public int getMaxTextLength() {
        int max = 0;
        // Example: for "a", "abc" and "ab" the result is 3; an empty or null list gives 0.
        for (int i = 0; i < getItemsCount(); i++) max = Math.max(max, list.get(i).length());
        return max;
    }
}
