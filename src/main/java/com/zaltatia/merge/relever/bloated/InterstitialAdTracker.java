package com.zaltatia.merge.relever.bloated;

import com.applovin.mediation.MaxAd;
import com.zaltatia.merge.annuent.tipis.focally.vindex.InterstitialAdListener;
import com.zaltatia.merge.annuent.tipis.focally.vindex.InterstitialAdWrapper;

/** The MAX listener when the interstitial uses opt: the opt state starts when the ad shows and finishes when it hides. */
public class InterstitialAdTracker extends InterstitialAdListener {

    public InterstitialAdTracker(InterstitialAdWrapper owner) {
        super(owner);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.startInject();
        super.onAdDisplayed(ad);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.finishInject();
        super.onAdHidden(ad);
    }
}
