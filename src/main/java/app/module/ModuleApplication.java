package app.module;

import android.app.Application;
import android.content.Context;

/**
 * The reporting module's hold on the running application, attached at the app's start.
 */
public class ModuleApplication {
    private static Application application;

    public static void attach(Application application) {
        ModuleApplication.application = application;
    }

    public static Context getAppContext() {
        return application;
    }
}
