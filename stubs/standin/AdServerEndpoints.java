/*
 * Stand-in for the app's ad server, which can't be had here, as two endpoints on StandInServer. The position config
 * answers the ad config (AdRequestConfig's fields) for the position id it is asked, from the positions the server
 * was started with; a position it doesn't know gets a config with no position. The install report keeps each
 * report it is sent and answers resCode 0; a body with no report is refused.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdServerEndpoints {
    /** The reports the install report endpoint was sent. */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> positions = new ConcurrentHashMap<>();

    /** Serves both endpoints; each position is a JSON object (AdPosition's fields) naming its id in "mPid". */
    public static AdServerEndpoints install(StandInServer server, String... positions) {
        AdServerEndpoints ads = new AdServerEndpoints();
        for (String position : positions) {
            JsonObject fields = JsonParser.parseString(position).getAsJsonObject();
            ads.positions.put(fields.get("mPid").getAsString(), fields);
        }
        server.endpoint("/ads/position", ads::config).endpoint("/ads/report", ads::report);
        return ads;
    }

    private StandInServer.Reply config(String path, byte[] body) {
        JsonObject asked = StandInServer.jsonObject(body);
        JsonObject ads = asked == null ? null : asked.getAsJsonObject("ads");
        if (ads == null || !ads.has("pid91")) {
            return StandInServer.Reply.text(400, "no position asked");
        }
        JsonObject config = new JsonObject();
        JsonObject position = positions.get(ads.get("pid91").getAsString());
        if (position != null) {
            config.add("mAdPosition", position);
        }
        config.add("mRequestId", asked.get("mRequestId"));
        return StandInServer.Reply.json(config.toString());
    }

    private StandInServer.Reply report(String path, byte[] body) {
        JsonObject sent = StandInServer.jsonObject(body);
        if (sent == null || !sent.has("report")) {
            return StandInServer.Reply.json(StandInServer.answer(1, "no report", null));
        }
        reports.add(sent.getAsJsonObject("report"));
        return StandInServer.Reply.json(StandInServer.answer(0, "ok", null));
    }

}
