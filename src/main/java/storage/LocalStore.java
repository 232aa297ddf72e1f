package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one key-value store, kept across starts. A key is a string resource id (its value names the entry).
 * Each value is read back in the form asked for, whichever form it was written in.
 */
public class LocalStore {
    private static Context context;

    public static void setContext(Context context) {
        LocalStore.context = context.getApplicationContext();
    }

    public static void putString(int key, String value) {
        prefs().edit().putString(name(key), value).apply();
    }

    public static void putLong(int key, long value) {
        prefs().edit().putLong(name(key), value).apply();
    }

    public static void putInt(int key, int value) {
        prefs().edit().putInt(name(key), value).apply();
    }

    public static String getString(int key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static long getLong(int key, long defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : Long.parseLong(String.valueOf(value));
    }

    public static int getInt(int key, int defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : Integer.parseInt(String.valueOf(value));
    }

    public static boolean getBoolean(int key, boolean defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(String.valueOf(value));
    }

    private static Object get(int key) {
        return prefs().getAll().get(name(key));
    }

    private static String name(int key) {
        return context.getString(key);
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
