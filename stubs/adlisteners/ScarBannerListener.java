// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): the banner listener the adapter keeps for its loader.
package adlisteners;

import adloading.BannerLoader;

public class ScarBannerListener {
    public final BannerLoader loader;

    public ScarBannerListener(BannerLoader loader) {
        this.loader = loader;
    }
}
