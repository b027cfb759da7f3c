/*
 * Keeps the wheel's position as a pixel offset, totalScrollY, and derives the selected row from it
 * using the row height and initPosition. Dragging adds the finger's travel to the offset and
 * settles when the finger lifts. A fling instead runs InertiaTimerTask every 10 ms on one
 * background thread. The main-looper handler lets off-thread work ask for a redraw or a settle.
 * settle snaps the offset to a whole row and tells the item listener.
 */
package com.lordator.business.common.widget.WheelView3d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A wheel that is dragged or flung; a fling keeps it turning through InertiaTimerTask until it
 * settles on an item.
 */
public class WheelView3d extends View {
    private static final int VISIBLE = 5;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private WheelAdapter3d<String> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private float lastY;

    /**
     * Message 1000 only redraws, while message 2000 snaps to the nearest row and reports it.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                settle();
            }
        }
    };
    int totalScrollY;
    boolean isLoop;
    float itemHeight = 80;
    int initPosition;

    public WheelView3d(Context context) {
        this(context, null);
    }

    public WheelView3d(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(itemHeight / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // Any running inertia is stopped first, so only one task turns the wheel.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView3d.this, velocityY), 0, 10, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter3d<String> adapter) {
        this.adapter = adapter;
        // A new adapter starts at initPosition with no scroll.
        totalScrollY = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // Example with itemHeight 80 and initPosition 0: totalScrollY 130 gives round(1.625) = 2.
        // With 5 items, an index of -1 wraps to 4 when cyclic and clamps to 0 otherwise.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return isLoop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    void cancelFuture() {
        if (future != null) {
            future.cancel(true);
            future = null;
        }
    }

    private void settle() {
        int index = getCurrentItem();
        // Snaps the offset to the row, so index 2 puts totalScrollY at 160.
        totalScrollY = Math.round((index - initPosition) * itemHeight);
        invalidate();
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is five rows, which is 400 pixels at the default row height.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float exact = initPosition + totalScrollY / itemHeight;
        // Drawing starts one row above the visible five: exact 1.625 gives first -2, and rows -2
        // to 5 are drawn.
        int first = (int) Math.floor(exact) - VISIBLE / 2 - 1;
        for (int index = first; index <= first + VISIBLE + 2; index++) {
            int item = isLoop ? ((index % count) + count) % count : index;
            // On a wheel that is not cyclic, rows before the first item or after the last are left
            // blank.
            if (item < 0 || item >= count) continue;
            float y = getHeight() / 2f + (index - exact) * itemHeight;
            // Only the row within half a row of the center is drawn black.
            paint.setColor(Math.abs(index - exact) < 0.5f ? Color.BLACK : Color.GRAY);
            // The baseline sits a sixth of a row below the row's center, which puts the
            // half-row-tall text about centered.
            canvas.drawText(adapter.getItem(item), getWidth() / 2f, y + itemHeight / 6, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling consumes its event, so the up event that ends it skips settle and the inertia
        // task takes over.
        if (gestureDetector.onTouchEvent(event)) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the offset, toward later items.
                totalScrollY += (int) (lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
