package com.mbridge.msdk.mbbid.out;

/** Stand-in for Mintegral's splash bid request: the placement and unit that bid (the display options go unused). */
public class SplashBidRequestParams {
    final String placementId;
    final String unitId;

    public SplashBidRequestParams(String placementId, String unitId, boolean canSkip, int orientation, int width,
                                  int height) {
        this.placementId = placementId;
        this.unitId = unitId;
    }
}
