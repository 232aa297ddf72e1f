package com.applovin.mediation.adapters;

/** Stand-in for AppLovin MAX's mediation adapter base (the app only takes it as a parameter). */
public abstract class MediationAdapterBase {
}
