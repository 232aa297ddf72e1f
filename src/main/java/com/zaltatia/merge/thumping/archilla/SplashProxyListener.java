package com.zaltatia.merge.thumping.archilla;

import com.zaltatia.merge.unfret.piquero.estafa.daube.AdInfo;

/** The app's splash listener: what becomes of the splash it asked for. */
public interface SplashProxyListener {
    void onAdLoadFailed(int code, String message);

    /** Loaded, with the bid's revenue. */
    void onAdLoaded(AdInfo adInfo);

    /** The app asked the splash to show. */
    void show();

    void onAdDisplayed(AdInfo adInfo);

    void onAdDisplayFailed(int code, String message);

    void onAdClicked();

    void onAdHidden();
}
