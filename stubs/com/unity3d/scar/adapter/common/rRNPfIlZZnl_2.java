// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): the adapter base, holding the store of loaded ads and the banner listener.
package com.unity3d.scar.adapter.common;

import adlisteners.ScarBannerListener;

public abstract class rRNPfIlZZnl_2 {
    public final fMNpiIm_2<fmUiIMUza_2> fMNpiIm;
    public ScarBannerListener rGLTIaT;

    public rRNPfIlZZnl_2(fMNpiIm_2<fmUiIMUza_2> storage) {
        this.fMNpiIm = storage;
    }
}
