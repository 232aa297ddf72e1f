package com.zaltatia.merge.disleaf.avaritia;

import com.applovin.mediation.MaxAdRevenueListener;

/** The base of the app's MAX revenue listeners. */
public abstract class BaseRevenueListener implements MaxAdRevenueListener {
}
