package com.zaltatia.merge.oryctics.regrow;

/** App-wide ad settings: how long, and how often, the app checks whether an advertised app got installed. */
public final class GlobalConfig {
    private static final GlobalConfig INSTANCE = new GlobalConfig();

    public long mCheckAppInstallTotalTimeInterval = 1800000;
    public long mCheckAppInstallOneTimeInterval = 5000;

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }
}
