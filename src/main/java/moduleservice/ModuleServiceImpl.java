package moduleservice;

/**
 * The module service the app hands to {@link event.AdTracker}'s adapter; no caller asks anything of it.
 */
public class ModuleServiceImpl {
}
