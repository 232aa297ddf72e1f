package com.zaltatia.merge.unfret.piquero.estafa.daube;

/** How the app asks for a splash: whether it can be skipped, its countdown in seconds and the load time-out. */
public class AdRequestConfig {
    private final boolean canSkip;
    private final int countDowns;
    private final long loadTimeOut;

    public AdRequestConfig(boolean canSkip, int countDowns, long loadTimeOut) {
        this.canSkip = canSkip;
        this.countDowns = countDowns;
        this.loadTimeOut = loadTimeOut;
    }

    public boolean isCanSkip() {
        return canSkip;
    }

    public int getCountDowns() {
        return countDowns;
    }

    public long getLoadTimeOut() {
        return loadTimeOut;
    }
}
