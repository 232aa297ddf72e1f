package com.zaltatia.merge.unfret.piquero.estafa.daube;

/** How the app asks an ad to load: whether it plays muted. */
public class AdLoadOptions {
    private final boolean muted;

    public AdLoadOptions(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
