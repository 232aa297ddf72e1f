// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): one loaded ad.
package com.unity3d.scar.adapter.common;

public class fmUiIMUza_2 {
    public final String placementId;

    public fmUiIMUza_2(String placementId) {
        this.placementId = placementId;
    }
}
