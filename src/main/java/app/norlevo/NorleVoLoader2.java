package app.norlevo;

import com.sollelix.ad.bean.TopOnPlacement;

import topon.TopOnAds;
import torrelio.unguical.AdConfig;

/** The banner slot: the same slot loader under the names BannerAdHolder calls. */
public class NorleVoLoader2 extends NorleVoLoader {

    public NorleVoLoader2(String scene, String slotName, TopOnPlacement placement) {
        super(scene, slotName, placement);
    }

    public TopOnAds.Ad getAd() {
        return getCurrentAd();
    }

    public String getUnitId() {
        return getAdUnitId();
    }

    public String getAdSource() {
        return currentAd == null ? null : currentAd.getSource();
    }

    public boolean canRequestAd() {
        return canRequest();
    }

    public void loadNorleVo() {
        requestAd();
    }

    public boolean requestAd(AdConfig adConfig, int bannerType) {
        return loadAd(adConfig, bannerType);
    }
}
