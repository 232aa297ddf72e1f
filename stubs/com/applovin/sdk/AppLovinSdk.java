package com.applovin.sdk;

import android.content.Context;

/** Stand-in for AppLovin's SDK entry: one instance holding the settings the app sets. */
public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final Settings settings = new Settings();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public Settings getSettings() {
        return settings;
    }

    /** The SDK settings: whether ads play muted. */
    public static final class Settings {
        private boolean muted;

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }
}
