package com.zaltatia.merge.dormice;

import android.app.Activity;
import android.view.View;

import com.zaltatia.merge.dividual.anan.krna.guetre.AdWrapper;
import com.zaltatia.merge.dividual.anan.krna.guetre.UnionBannerAd;
import com.zaltatia.merge.oryctics.regrow.AdRequestInfo;
import com.zaltatia.merge.sorda.amyrin.AdCacheManager;
import com.zaltatia.merge.unfret.piquero.estafa.daube.AdInfo;

/** The banner listeners of loads that may leave their banner in the pool. */
public final class AdPreloadHelper {

    /** Passes a banner's events to the listener set on it. */
    public static class BannerAdListenerImpl extends AdListenerHelper.BannerAdListenerImpl {
    }

    /**
     * The listener of a load the app asked for: a banner that loads after the activity it was asked for is gone is
     * kept in the pool for its position, for the next load; otherwise, and once the pool has handed it on to another
     * load's listener, its events pass on.
     */
    public static class BannerAdListenerNormalImpl extends BannerAdListenerImpl {
        private final Activity activity;
        private final AdRequestInfo requestInfo;
        private final UnionBannerAd bannerAd;
        private boolean handedOn;

        public BannerAdListenerNormalImpl(Activity activity, AdWrapper.BannerAdListener bannerAdListener,
                                          AdRequestInfo requestInfo, UnionBannerAd bannerAd) {
            this.activity = activity;
            this.requestInfo = requestInfo;
            this.bannerAd = bannerAd;
            super.setBannerAdListener(bannerAdListener);
        }

        @Override
        public void setBannerAdListener(AdWrapper.BannerAdListener bannerAdListener) {
            handedOn = true;
            super.setBannerAdListener(bannerAdListener);
        }

        @Override
        public void onAdLoaded(View view, AdInfo unionAd) {
            if (!handedOn && (activity.isFinishing() || activity.isDestroyed())) {
                AdCacheManager.put(requestInfo, bannerAd);
                return;
            }
            super.onAdLoaded(view, unionAd);
        }
    }
}
