// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): loads a banner, keeps it in the store and tells the listener.
package adtasks;

import android.content.Context;

import com.unity3d.scar.adapter.common.fMNpiIm_2;
import com.unity3d.scar.adapter.common.fNEeLEARlimLi_2;
import com.unity3d.scar.adapter.common.fmUiIMUza_2;

import adcallbacks.AdLoadListener;
import adcallbacks.ErrorListener;
import adloading.BannerLoader;

public class LoadBannerTask {
    private final BannerLoader loader;
    private final ErrorListener errorListener;
    private final fMNpiIm_2<fmUiIMUza_2> storage;
    private final fNEeLEARlimLi_2 listener;

    public LoadBannerTask(Context context, BannerLoader loader, ErrorListener errorListener, fMNpiIm_2<fmUiIMUza_2> storage, fNEeLEARlimLi_2 listener) {
        this.loader = loader;
        this.errorListener = errorListener;
        this.storage = storage;
        this.listener = listener;
    }

    public void execute(AdLoadListener loadListener) {
        fmUiIMUza_2 ad = loader.load(errorListener);
        if (ad != null) {
            storage.put(ad.placementId, ad);
            listener.onBannerLoaded();
        }
    }
}
