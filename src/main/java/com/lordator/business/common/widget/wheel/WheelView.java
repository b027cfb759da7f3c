/*
 * Draws a vertical wheel of text rows from a WheelAdapter, with the current item in the middle in
 * black and its neighbours above and below in grey. setCurrentItem is the single path that changes
 * the selection: it wraps or clamps the index, redraws and tells the listener. Dragging calls it
 * once the finger's travel adds up to one or more row heights. Measuring and drawing both take the
 * row height as twice TEXT_SIZE, so changing TEXT_SIZE before layout also changes the wheel's
 * height.
 */
package com.lordator.business.common.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel of items: the middle row is the current item, and dragging up or down moves it.
 */
public class WheelView extends View {
    /** Text size of the items in pixels. */
    public int TEXT_SIZE = 40;
    private WheelAdapter adapter;
    /**
     * Drawing runs offsets from -visibleItems/2 to visibleItems/2, so an even count such as 4
     * draws 5 rows (-2..2), while onMeasure still asks for the height of 4.
     */
    private int visibleItems = 3;
    private boolean cyclic;
    private int currentItem;
    private OnWheelChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    /**
     * Finger travel in pixels that has not yet become whole steps; a positive value means an
     * upward drag, which moves toward later items.
     */
    private float dragged;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Swapping the adapter resets the selection to 0 without calling the listener.
        currentItem = 0;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        // No invalidate here, so the new mode shows on the next draw or the next setCurrentItem.
        this.cyclic = cyclic;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no adapter, or an empty one, the selection stays as it is.
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        if (cyclic) {
            // The index wraps into range: with 12 items, -1 gives ((-1 % 12) + 12) % 12 = 11, and
            // 13 gives 1.
            index = ((index % count) + count) % count;
        } else {
            // The index is clamped instead: with 12 items, 15 becomes 11 and -3 becomes 0.
            index = Math.max(0, Math.min(count - 1, index));
        }
        // The listener hears only real changes, and it gets both the old and the new index.
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        invalidate();
        if (listener != null) listener.onChanged(this, old, index);
    }

    private int itemHeight() {
        // The default TEXT_SIZE of 40 gives 80-pixel rows.
        return TEXT_SIZE * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel asks for visibleItems rows (3 × 80 = 240 by default), but resolveSize keeps it
        // within the parent's exact or at-most limit.
        int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) return;
        paint.setTextSize(TEXT_SIZE);
        paint.setTextAlign(Paint.Align.CENTER);
        int middle = getHeight() / 2;
        for (int offset = -visibleItems / 2; offset <= visibleItems / 2; offset++) {
            int index = currentItem + offset;
            if (cyclic && adapter.getItemsCount() > 0) {
                // In cyclic mode, rows above item 0 show the last items. Otherwise the index can
                // fall out of range, the adapter returns null, and the row is skipped.
                index = ((index % adapter.getItemsCount()) + adapter.getItemsCount()) % adapter.getItemsCount();
            }
            String text = adapter.getItem(index);
            if (text == null) continue;
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // The baseline sits `offset` rows from the middle, lowered by a third of the text size
            // so the text looks centred on its row. Example: height 240, offset -1, size 40 gives
            // 120 - 80 + 13.3 = 53.3.
            canvas.drawText(text, getWidth() / 2f, middle + offset * itemHeight() + TEXT_SIZE / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                // Returning true on DOWN is what makes this view receive the MOVE events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                // The cast truncates toward zero, and only whole steps are taken. With 80-pixel
                // rows, 170 gives 2 steps and 10 left over, and -90 gives -1 step and -10 left
                // over. The remainder carries on, so slow drags still add up.
                int steps = (int) (dragged / itemHeight());
                if (steps != 0) {
                    dragged -= steps * itemHeight();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            default:
                // UP, CANCEL and other actions get View's default handling; any leftover drag is
                // cleared at the next DOWN.
                return super.onTouchEvent(event);
        }
    }

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }
}
