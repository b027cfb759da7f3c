package com.lordator.business.common.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts down on a button after a code was sent: the button is disabled and shows the seconds
 * left, then reads 获取验证码 and can be pressed again.
 */
public class CountDownUtil extends CountDownTimer {
    private final Button button;

    public CountDownUtil(Button button, int seconds, int stepSeconds) {
        super(seconds * 1000L, stepSeconds * 1000L);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("获取验证码");
    }
}
