package util;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ViewUtils {

    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }

    /** The window layer of a root view: its window type (application windows lowest); 0 for other views. */
    public static float getLayer(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) params).type : 0;
    }
}
