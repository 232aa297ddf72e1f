package app.module;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The event tokens of each report level (listValues01 is level 0, ... listValues07 level 6); a token in no list
 * is level 6. The app sends two tokens of its own, the launch record's and the crash record's (their string
 * values), and both are level 0.
 */
public class ModuleConfig {
    public static final List<String> listValues01 = Arrays.asList("rULMfFeMFItEM", "crash");
    public static final List<String> listValues02 = Collections.emptyList();
    public static final List<String> listValues03 = Collections.emptyList();
    public static final List<String> listValues04 = Collections.emptyList();
    public static final List<String> listValues05 = Collections.emptyList();
    public static final List<String> listValues06 = Collections.emptyList();
    public static final List<String> listValues07 = Collections.emptyList();
}
