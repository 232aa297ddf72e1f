// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): the adapter's calls: load a banner, load an interstitial, show a banner.
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import adcallbacks.ErrorListener;

public interface rAaNZnNa_2 {
    void fAENNMPzUAI(Context context, ErrorListener errorListener, fNEeLEARlimLi_2 listener);

    void fMNpiIm(Context context, ErrorListener errorListener, fERAfARai_2 listener);

    void rfaEaLeuT(Context context, RelativeLayout layout, ErrorListener errorListener, int width, int height, fAENNMPzUAI_2 listener);
}
