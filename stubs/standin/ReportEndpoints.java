/*
 * Stand-in for the app's report server (launch, event, crash and install reports), on StandInServer: the app
 * posts each report as JSON to its base URL. A report carrying its api key and device is answered with resCode 0
 * and the report limit (the highest event level the app may send), a setting the server is started with and
 * that can be changed. A web ad overlay's log (its id and log) is answered with resCode 0 and the id it was
 * logged under. Feedback (a title and a device profile) is answered with resCode 0 and its title, or, while
 * a refusal is set, with resCode 3 and that message; an analytics event (its name and data) with resCode 0.
 * Anything else is refused with the reason.
 */
package standin;

import com.google.gson.JsonObject;

public final class ReportEndpoints {
    public volatile String maxLevel;
    /** While set, feedback is refused with this message. */
    public volatile String feedbackRefusal;

    private ReportEndpoints(String maxLevel) {
        this.maxLevel = maxLevel;
    }

    /** Serves the reports at the server's root (the app's base URL), handing back {@code maxLevel}. */
    public static ReportEndpoints install(StandInServer server, String maxLevel) {
        ReportEndpoints reports = new ReportEndpoints(maxLevel);
        server.endpoint("/", reports::answer);
        return reports;
    }

    private StandInServer.Reply answer(String path, byte[] body) {
        JsonObject fields = StandInServer.jsonObject(body);
        if (fields == null) {
            return StandInServer.Reply.json(StandInServer.answer(1, "the report is not a JSON object", null));
        }
        if (fields.has("id") && fields.has("log")) {
            return StandInServer.Reply.json(StandInServer.answer(0, "logged", String.valueOf(fields.get("id"))));
        }
        if (fields.has("title") && fields.has("deviceProfile")) {
            String refusal = feedbackRefusal;
            return StandInServer.Reply.json(refusal != null ? StandInServer.answer(3, refusal, null)
                    : StandInServer.answer(0, "ok", fields.get("title").getAsString()));
        }
        if (fields.has("event") && fields.has("data")) {
            return StandInServer.Reply.json(StandInServer.answer(0, "ok", fields.get("event").getAsString()));
        }
        if (!fields.has("apiKey") || !fields.has("device")) {
            return StandInServer.Reply.json(StandInServer.answer(2, "the report has no api key or device", null));
        }
        JsonObject limit = new JsonObject();
        limit.addProperty("maxLevel", maxLevel);
        return StandInServer.Reply.json(StandInServer.answer(0, "ok", limit.toString()));
    }
}
