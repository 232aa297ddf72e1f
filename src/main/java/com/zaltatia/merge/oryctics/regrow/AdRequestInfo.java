package com.zaltatia.merge.oryctics.regrow;

import com.zaltatia.merge.unfret.piquero.estafa.daube.AdLoadOptions;

/** One banner request: its position, strategy and slot, and its status. */
public class AdRequestInfo {
    public AdPosition mAdPosition;
    public AdStrategy mStrategy;
    public AdLoadOptions mAdSlot;
    public int mStatus;
}
