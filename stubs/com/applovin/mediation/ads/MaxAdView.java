package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin MAX's banner view (ad services are not rebuilt here): the view is the banner, a plain view.
 * A unit loads only the ad it was set up with ({@link #fill}), else fails with no fill; while auto refresh is on it
 * loads again every 30 seconds. It answers through the listener the app set.
 */
public class MaxAdView extends FrameLayout {
    private static final Map<String, MaxAd> FILLS = new HashMap<>();
    private static final long REFRESH_MILLIS = 30_000;

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadAd();
            handler.postDelayed(this, REFRESH_MILLIS);
        }
    };
    private MaxAdListener listener;

    /** Sets up the banner the stand-in serves for the ad's unit id. */
    public static void fill(MaxAd ad) {
        FILLS.put(ad.getAdUnitId(), ad);
    }

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAd ad = FILLS.get(adUnitId);
        if (ad == null) {
            listener.onAdLoadFailed(adUnitId, 204, "no fill for " + adUnitId);
        } else {
            listener.onAdLoaded(ad);
        }
    }

    public void startAutoRefresh() {
        stopAutoRefresh();
        handler.postDelayed(refresh, REFRESH_MILLIS);
    }

    public void stopAutoRefresh() {
        handler.removeCallbacks(refresh);
    }

    public void destroy() {
        stopAutoRefresh();
    }
}
