package com.andyhu.andytools.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Stand-in for the andytools countdown: 60 seconds on the view, which is disabled meanwhile.
 */
public class TimerUtil {

    private final TextView textView;
    private final String endText;

    public TimerUtil(Activity activity, TextView textView, String endText) {
        this.textView = textView;
        this.endText = endText;
    }

    public void runTimer() {
        textView.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(endText);
                textView.setEnabled(true);
            }
        }.start();
    }
}
