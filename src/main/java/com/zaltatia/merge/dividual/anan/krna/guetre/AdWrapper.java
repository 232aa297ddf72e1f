package com.zaltatia.merge.dividual.anan.krna.guetre;

import android.view.View;

import com.zaltatia.merge.unfret.piquero.estafa.daube.AdInfo;

/** The app's banner side. */
public interface AdWrapper {

    /** What becomes of the banner the app asked for: its view and the union ad that fills it. */
    interface BannerAdListener {
        void onAdLoadFailed(int code, String message);

        void onAdLoaded(View view, AdInfo unionAd);
    }
}
