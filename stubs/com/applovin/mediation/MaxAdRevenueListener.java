package com.applovin.mediation;

/** Stand-in for AppLovin MAX's revenue listener: told the revenue paid for a shown ad. */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
