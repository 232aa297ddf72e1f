package app.constants;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import network.NetworkClient;

/** The web ad overlay's core: the listener told when an overlay is shown, closed or moves on, and the overlay's log. */
public class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();

    private volatile ShowListener showListener;

    public interface ShowListener {
        void onShow();

        void onClose();

        void onProgress(double progress);
    }

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public ShowListener getShowListener() {
        return showListener;
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    /** Posts the log {@code json} (a JSON object) under {@code id} through the app's network client. */
    public static void postLog(String id, String json) {
        JsonObject log = new JsonObject();
        log.addProperty("id", id);
        log.add("log", JsonParser.parseString(json));
        NetworkClient.getInstance().post(log.toString(), null);
    }
}
