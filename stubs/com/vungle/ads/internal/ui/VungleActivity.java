package com.vungle.ads.internal.ui;

import android.app.Activity;

/** Stand-in for Vungle's ad activity type (the app only checks whether an activity is one). */
public class VungleActivity extends Activity {
}
