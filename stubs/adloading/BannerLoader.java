// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): loads the configured placement (no network: any named placement fills).
package adloading;

import com.unity3d.scar.adapter.common.fmUiIMUza_2;

import adcallbacks.ErrorListener;
import adrequest.RequestConfig;

public class BannerLoader {
    public final RequestConfig config;

    public BannerLoader(RequestConfig config) {
        this.config = config;
    }

    public fmUiIMUza_2 load(ErrorListener errorListener) {
        if (config.placementId == null || config.placementId.isEmpty()) {
            errorListener.onError("no placement to load");
            return null;
        }
        return new fmUiIMUza_2(config.placementId);
    }
}
