package com.mbridge.msdk.out;

/** Stand-in for Mintegral's splash load listener. */
public interface MBSplashLoadListener {
    void onLoadSuccessed(MBridgeIds ids, int requestType);

    void onLoadFailed(MBridgeIds ids, String message, int requestType);

    void isSupportZoomOut(MBridgeIds ids, boolean isSupport);
}
