package com.zaltatia.merge.victim.linty.nific;

/**
 * The offerwall's float windows and their state.
 */
public class FloatWindowManager {

    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    /** Set once the web page screen has finished loading its page. */
    public boolean varMH5AlreadyComplete;

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }
}
