/*
 * Plays out a fling on the WheelView3d as a repeated TimerTask. Each run moves
 * loopView.totalScrollY by a step taken from the current velocity, slows the velocity by 20 and
 * posts handler message 1000. Once the speed is 20 or less, it calls cancelFuture and posts
 * message 2000 instead.
 */
package com.lordator.business.common.widget.WheelView3d;

import java.util.TimerTask;

/**
 * 智能控制惯性的Task
 *
 */
final class InertiaTimerTask extends TimerTask {
    final WheelView3d loopView;
    final float velocityY;
    float currentVelocity;

    InertiaTimerTask(WheelView3d loopview, float velocityY) {
        this.loopView = loopview;
        this.velocityY = velocityY;
        currentVelocity = Integer.MAX_VALUE; //尚未取得初速度的标记值
    }

    @Override
    public final void run() {
        // Only on the first run, the fling speed is capped at 2000 either way: a velocityY of
        // -3500 starts at -2000, while 800 stays 800.
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocityY) > 2000F) {
                if (velocityY > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocityY;
            }
        }
        //当滑动速度不大于20时，则取消当前任务，并且返回当前位置
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(2000);  //取消任务
            return;
        }

        //根据当前速度计算出本次滑动的距离
        int dy = (int) (currentVelocity * 10.0F / 1000.0F);
        // The step is the velocity divided by 100, truncated toward zero, so 2000 gives a dy of 20
        // and 1990 gives 19. A positive velocity lowers totalScrollY.
        loopView.totalScrollY = loopView.totalScrollY - dy;
        if (!loopView.isLoop) {
            float itemHeight = loopView.itemHeight;
            float top = (float) (-loopView.initPosition) * itemHeight;
            float bottom = (float) (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
            // Within 0.3 of an item of an end, that end moves to the position before this step, so
            // the clamp below undoes the step. The velocity then becomes ±40, which the decay cuts
            // to ±20, and the next run stops the fling.
            if (loopView.totalScrollY - itemHeight * 0.3 < top)
                top = loopView.totalScrollY + dy;
            else if (loopView.totalScrollY + itemHeight * 0.3 > bottom)
                bottom = loopView.totalScrollY + dy;

            if (loopView.totalScrollY <= top) {
                currentVelocity = 40F;
                loopView.totalScrollY = (int) top;
            } else if (loopView.totalScrollY >= bottom) {
                loopView.totalScrollY = (int) bottom;
                currentVelocity = -40F;
            }
        }
        // The velocity decays by 20 per run. From 2000, the wheel moves on 99 runs before the run
        // at 20 stops it.
        if (currentVelocity < 0.0F)
            currentVelocity = currentVelocity + 20F;
        else
            currentVelocity = currentVelocity - 20F;

        loopView.handler.sendEmptyMessage(1000);
    }

}
