package util;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class BoundsUtils {

    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException ignored) {
            // numbers are always accepted
        }
        return bounds;
    }

    /** Names the activity the bounds were taken in, when there is one. */
    public static void addActivityInfo(JSONObject bounds, Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            bounds.put("activity", activity.getClass().getName());
        } catch (JSONException ignored) {
            // a string value is always accepted
        }
    }
}
