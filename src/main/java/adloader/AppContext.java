package adloader;

import android.content.Context;

/**
 * The application context, handed over at the app's start.
 */
public class AppContext {
    private static Context context;

    public static void setContext(Context context) {
        AppContext.context = context;
    }

    public static Context getApp() {
        return context;
    }
}
