// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): runs the adapter's tasks on the main thread.
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public final class rZPrFEEmELP_2 {
    private rZPrFEEmELP_2() {
    }

    public static void rGLTIaT(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
