package com.zaltatia.merge.inoma.gingivae.loric.tafia;

import app.timer.PeriodicTimer;

/**
 * A countdown set up piece by piece: it runs for its time in the future, ticking at its interval on the thread that
 * starts it, and tells its listener.
 */
public class CountDownTimer {
    private long millisInFuture;
    private long countdownInterval;
    private CountDownListener listener;
    private PeriodicTimer timer;

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setCountdownInterval(long countdownInterval) {
        this.countdownInterval = countdownInterval;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    /** Starts the countdown afresh. */
    public void start() {
        cancel();
        timer = new PeriodicTimer(millisInFuture, countdownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
        listener.onStart();
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
