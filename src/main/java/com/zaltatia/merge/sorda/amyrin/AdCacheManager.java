package com.zaltatia.merge.sorda.amyrin;

import com.zaltatia.merge.dividual.anan.krna.guetre.UnionBannerAd;
import com.zaltatia.merge.oryctics.regrow.AdRequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The pool of loaded banners not yet handed to the app, by position id. */
public final class AdCacheManager {
    private static final Map<String, AdsCore> CACHE = new HashMap<>();

    /** The banners kept for one position, with the request that loaded them. */
    public static final class AdsCore {
        public final AdRequestInfo mAdPreload;
        private final List<UnionBannerAd> ads = new ArrayList<>();

        AdsCore(AdRequestInfo adPreload) {
            mAdPreload = adPreload;
        }
    }

    public static synchronized void put(AdRequestInfo requestInfo, UnionBannerAd bannerAd) {
        AdsCore core = CACHE.computeIfAbsent(requestInfo.mAdPosition.mPid, pid -> new AdsCore(requestInfo));
        if (!core.ads.contains(bannerAd)) {
            core.ads.add(bannerAd);
        }
    }

    /** The position's banners, or null when none is kept. */
    public static synchronized AdsCore searchCache(String positionId) {
        AdsCore core = CACHE.get(positionId);
        return core == null || core.ads.isEmpty() ? null : core;
    }

    public static synchronized UnionBannerAd searchJkAdNativeByCore(AdsCore core) {
        return core.ads.isEmpty() ? null : core.ads.get(0);
    }

    public static synchronized void remove(AdRequestInfo adPreload, UnionBannerAd bannerAd) {
        AdsCore core = CACHE.get(adPreload.mAdPosition.mPid);
        if (core != null) {
            core.ads.remove(bannerAd);
        }
    }
}
