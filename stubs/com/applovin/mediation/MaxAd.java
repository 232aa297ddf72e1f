package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's ad: the filled ad as the stand-in interstitial was set up with it (unit, network,
 * revenue paid for it). Ad services are not rebuilt here.
 */
public class MaxAd {
    private final String adUnitId;
    private final String placement;
    private final String networkName;
    private final String networkPlacement;
    private final double revenue;
    private final String revenuePrecision;
    private final long requestLatencyMillis;

    public MaxAd(String adUnitId, String placement, String networkName, String networkPlacement, double revenue,
                 String revenuePrecision, long requestLatencyMillis) {
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.networkName = networkName;
        this.networkPlacement = networkPlacement;
        this.revenue = revenue;
        this.revenuePrecision = revenuePrecision;
        this.requestLatencyMillis = requestLatencyMillis;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacement() {
        return placement;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPlacement() {
        return networkPlacement;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getRevenuePrecision() {
        return revenuePrecision;
    }

    public long getRequestLatencyMillis() {
        return requestLatencyMillis;
    }
}
