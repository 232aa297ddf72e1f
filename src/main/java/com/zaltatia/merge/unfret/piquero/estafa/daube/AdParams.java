package com.zaltatia.merge.unfret.piquero.estafa.daube;

import com.zaltatia.merge.oryctics.regrow.AdRequestConfig;

/** How the app asks for a banner: its position, whether it plays muted, and the ad config it loads by. */
public class AdParams {
    private final String positionId;
    private final boolean muted;
    private final AdRequestConfig adsData;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        muted = builder.muted;
        adsData = builder.adsData;
    }

    public String getPositionId() {
        return positionId;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdRequestConfig getAdsData() {
        return adsData;
    }

    /** The load options of the ad slot these params ask for. */
    public AdLoadOptions toAdSlot() {
        return new AdLoadOptions(muted);
    }

    public static class Builder {
        private String positionId;
        private boolean muted;
        private AdRequestConfig adsData;

        public Builder setPositionId(String positionId) {
            this.positionId = positionId;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setAdsData(AdRequestConfig adsData) {
            this.adsData = adsData;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
