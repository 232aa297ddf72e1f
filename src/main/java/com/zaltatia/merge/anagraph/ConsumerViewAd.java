package com.zaltatia.merge.anagraph;

import android.app.Activity;

/** The ad window an interstitial is loaded for: it counts as used once the interstitial has shown. */
public class ConsumerViewAd {
    private String adWindow;
    private boolean consumed;

    public void load(Activity activity, String adWindow) {
        this.adWindow = adWindow;
        this.consumed = false;
    }

    void consume() {
        consumed = adWindow != null;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
