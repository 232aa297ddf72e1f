package device;

import android.app.Activity;

/**
 * Called by the app's screens as they resume. The app's files ask nothing more of it, so it does nothing.
 */
public class MicroUtils {

    public static void onResume(Activity activity) {
    }
}
