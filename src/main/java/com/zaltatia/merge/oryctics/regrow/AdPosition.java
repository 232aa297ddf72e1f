package com.zaltatia.merge.oryctics.regrow;

/**
 * An ad position as the ad config gives it: the app's position id, the mediation unit that fills it, the ad type and
 * mediation platform, and whether it loads in sync.
 */
public class AdPosition {
    public String mPid;
    public String mMediationPid;
    public int mAdType;
    public String mMediationPlatform;
    public int mSyncLoad;
}
