package com.zaltatia.merge.descends.coots.widowmen.timetrp;

import android.os.SystemClock;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zaltatia.merge.oryctics.regrow.AdRequestConfig;
import com.zaltatia.merge.vulgare.AdHost;

/**
 * The opt state of one interstitial: not started, started, finished, and how long it has waited since it started.
 * State only: nothing is put into the ad, so there is no view group.
 */
public class OptInterstitialAd implements AdHost {
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_STARTED = 1;
    private static final int STATUS_FINISHED = 2;

    private int status = STATUS_IDLE;
    private long startedAt;
    private long finishedAt;

    public OptInterstitialAd(MaxInterstitialAd interstitialAd, AdRequestConfig requestConfig) {
    }

    @Override
    public int getInjectStatus() {
        return status;
    }

    @Override
    public void startInject() {
        status = STATUS_STARTED;
        startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void finishInject() {
        if (status == STATUS_STARTED) {
            status = STATUS_FINISHED;
            finishedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public long getWaitTime() {
        if (status == STATUS_IDLE) {
            return 0;
        }
        return (status == STATUS_FINISHED ? finishedAt : SystemClock.elapsedRealtime()) - startedAt;
    }

    @Override
    public FrameLayout getInjectViewGroup() {
        return null;
    }
}
