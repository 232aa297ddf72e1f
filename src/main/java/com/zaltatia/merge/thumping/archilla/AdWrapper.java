package com.zaltatia.merge.thumping.archilla;

import com.zaltatia.merge.unfret.piquero.estafa.daube.AdInfo;

/** The app's interstitial listener: what becomes of the ad it asked for. */
public interface AdWrapper {
    void onAdLoadFailed(int code, String message);

    void onAdLoaded();

    /** The app asked the ad to show. */
    void show();

    void onAdDisplayed();

    void onAdDisplayFailed(int code, String message);

    void onAdClicked();

    void onAdHidden();

    void onAdRevenuePaid(AdInfo adInfo);
}
