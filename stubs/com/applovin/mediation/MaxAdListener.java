package com.applovin.mediation;

/** Stand-in for AppLovin MAX's ad listener: what the stand-in interstitial tells the app. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, int code, String message);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, int code, String message);

    void onAdClicked(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
