package com.zaltatia.merge.oryctics.regrow;

import android.text.TextUtils;

/**
 * The ad config for one request: the position, the opt type and flags, the ad window, the request id, the A/B rule,
 * the opt data (the advertised package) and the strategy.
 */
public class AdRequestConfig {
    public AdPosition mAdPosition;
    public int mOptType;
    public boolean mUseOpt;
    public boolean mUseAdWindow;
    public String mAdWindow;
    public String mRequestId;
    public String mABRule;
    public AdOptData mAdOptData;
    public AdData mAdData = new AdData();

    public boolean isEmptyPosition() {
        return mAdPosition == null || TextUtils.isEmpty(mAdPosition.mMediationPid);
    }

    public static class AdOptData {
        public String mMetaPackageName;
    }

    public static class AdData {
        public AdStrategy mStrategy;
    }
}
