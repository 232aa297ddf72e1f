// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): loads an interstitial, keeps it in the
// store and tells the listener (the banner load, told through the interstitial listener).
package adtasks;

import android.content.Context;

import com.unity3d.scar.adapter.common.fERAfARai_2;
import com.unity3d.scar.adapter.common.fMNpiIm_2;
import com.unity3d.scar.adapter.common.fmUiIMUza_2;

import adloading.BannerLoader;
import adcallbacks.ErrorListener;

public class LoadInterstitialTask extends LoadBannerTask {

    public LoadInterstitialTask(Context context, BannerLoader loader, ErrorListener errorListener, fMNpiIm_2<fmUiIMUza_2> storage, fERAfARai_2 listener) {
        super(context, loader, errorListener, storage, listener::onInterstitialLoaded);
    }
}
