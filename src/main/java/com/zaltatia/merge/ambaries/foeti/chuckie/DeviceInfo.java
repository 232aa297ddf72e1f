package com.zaltatia.merge.ambaries.foeti.chuckie;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The device facts the ad code reads: the screen size, and the offerwall task whose install is being watched. */
public final class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public final int screenWidth;
    public final int screenHeight;
    public boolean mIntegralIsOpenInstallWatch;
    public String mIntegralTaskPackageName = "";

    private DeviceInfo() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }
}
