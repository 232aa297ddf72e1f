package com.applovin.mediation.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin MAX's interstitial (ad services are not rebuilt here). A unit loads only the ad it was set
 * up with ({@link #fill}), else fails with no fill; a shown ad is a plain view over the activity's content that the
 * user can click or close, and its revenue is paid when it is shown. It answers through the listeners the app set.
 */
public class MaxInterstitialAd {
    private static final Map<String, MaxAd> FILLS = new HashMap<>();

    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    /** Sets up the ad the stand-in serves for the ad's unit id. */
    public static void fill(MaxAd ad) {
        FILLS.put(ad.getAdUnitId(), ad);
    }

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        MaxAd ad = FILLS.get(adUnitId);
        if (ad == null) {
            listener.onAdLoadFailed(adUnitId, 204, "no fill for " + adUnitId);
            return;
        }
        loaded = ad;
        listener.onAdLoaded(ad);
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd(Activity activity) {
        MaxAd ad = loaded;
        if (ad == null) {
            listener.onAdDisplayFailed(null, -23, "not ready: " + adUnitId);
            return;
        }
        loaded = null;
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout shown = new FrameLayout(activity);
        shown.setOnClickListener(v -> listener.onAdClicked(ad));
        View close = new View(activity);
        close.setOnClickListener(v -> {
            content.removeView(shown);
            listener.onAdHidden(ad);
        });
        shown.addView(close, new FrameLayout.LayoutParams(96, 96));
        content.addView(shown, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdDisplayed(ad);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    public void destroy() {
        loaded = null;
    }
}
