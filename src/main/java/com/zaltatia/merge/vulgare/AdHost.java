package com.zaltatia.merge.vulgare;

import android.widget.FrameLayout;

/** The opt state of a shown interstitial: its status, start and finish, how long it waited, its view group. */
public interface AdHost {
    int getInjectStatus();

    void startInject();

    void finishInject();

    long getWaitTime();

    FrameLayout getInjectViewGroup();
}
