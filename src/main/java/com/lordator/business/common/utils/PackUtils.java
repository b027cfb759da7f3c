package com.lordator.business.common.utils;

import android.app.Activity;
import android.widget.Toast;

import com.lordator.business.R;
import com.lordator.business.common.AppManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Double-press-to-exit helper. Keep one instance per activity, because the flags must survive
 * between presses.
 */
public class PackUtils {
    private Activity mContext;
    private volatile Boolean mHasTask = false;// 是否有任务在计时
    private volatile Boolean mIsExit = false;

    public PackUtils(Activity context) {
        super();
        mContext = context;
    }

    /**
     * The first press shows strId and arms a timer; a second press before the timer fires exits
     * the app. It always returns true, so the caller can treat the key as handled.
     */
    public boolean dClickExit(int strId, int millis) {
        if (!mIsExit) {
            mIsExit = true;
            Toast.makeText(mContext, strId, Toast.LENGTH_SHORT).show();
            if (!mHasTask) {
                mHasTask = true;
                final Timer tExit = new Timer();
                // The TimerTask runs off the main thread, clears both flags after millis and ends
                // the timer's thread.
                tExit.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mIsExit = false; // 取消退出
                        mHasTask = false;
                        tExit.cancel();
                    }
                }, millis);// 如果 millis 内再次按下返回键,则退出；间隔大于 millis 则重新提示“再按一次退出”
            }
        } else {
            AppManager.getInstance().exitApp();
        }
        return true;
    }

    public boolean doubleClickExit() {
        // The window is 2 s.
        return dClickExit(R.string.exit_tip, 2000);
    }
}
