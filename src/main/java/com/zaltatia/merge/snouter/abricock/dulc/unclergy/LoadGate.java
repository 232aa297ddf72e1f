package com.zaltatia.merge.snouter.abricock.dulc.unclergy;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Lets an ad load once its activity can host it (alive, its window attached), checking again every 100 ms; times out
 * when the activity is not ready within the given seconds.
 */
public final class LoadGate {
    private static final LoadGate INSTANCE = new LoadGate();

    public interface LoadFlagCallback {
        void onTimeout();

        void onAllowLoad();
    }

    public static LoadGate getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, String pid, int waitSeconds, LoadFlagCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final long deadline = SystemClock.uptimeMillis() + waitSeconds * 1000L;
        new Runnable() {
            @Override
            public void run() {
                if (canHost(activity)) {
                    callback.onAllowLoad();
                } else if (SystemClock.uptimeMillis() >= deadline) {
                    callback.onTimeout();
                } else {
                    handler.postDelayed(this, 100);
                }
            }
        }.run();
    }

    private static boolean canHost(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed() && activity.getWindow() != null
                && activity.getWindow().getDecorView().isAttachedToWindow();
    }
}
