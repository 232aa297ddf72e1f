package event;

import java.util.List;

import moduleservice.ModuleServiceImpl;

/**
 * The ad tracking hold: the app's process names and the module service set on its adapter.
 */
public class AdTracker {
    private static final Adapter ADAPTER = new Adapter();
    private static List<String> processNames;

    public static void setProcessNames(List<String> names) {
        processNames = names;
    }

    public static Adapter getAdapter() {
        return ADAPTER;
    }

    public static class Adapter {
        private ModuleServiceImpl moduleService;

        public void setModuleService(ModuleServiceImpl moduleService) {
            this.moduleService = moduleService;
        }
    }
}
