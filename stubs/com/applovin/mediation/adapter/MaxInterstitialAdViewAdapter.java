package com.applovin.mediation.adapter;

/** Stand-in for AppLovin MAX's interstitial adapter type (the app only takes it as a parameter). */
public interface MaxInterstitialAdViewAdapter {
}
