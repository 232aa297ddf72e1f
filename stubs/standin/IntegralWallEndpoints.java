/*
 * Stand-in for the offerwall (integral wall) report server, on StandInServer: the app posts each task event
 * (event, taskId, reward) as JSON to its base URL's "integralWall". The endpoint keeps what each task was credited
 * and answers a report with its task's total so far (resCode 0); a report without event or task (a null one counts as
 * missing) is refused.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IntegralWallEndpoints {
    public final Map<String, Integer> credited = new ConcurrentHashMap<>();

    public static IntegralWallEndpoints install(StandInServer server) {
        IntegralWallEndpoints wall = new IntegralWallEndpoints();
        server.endpoint("/integralWall", wall::answer);
        return wall;
    }

    private StandInServer.Reply answer(String path, byte[] body) {
        JsonObject report = StandInServer.jsonObject(body);
        if (report == null || !present(report, "event") || !present(report, "taskId")) {
            return StandInServer.Reply.json(StandInServer.answer(1, "the report has no event or task", null));
        }
        String taskId = report.get("taskId").getAsString();
        int reward = present(report, "reward") ? report.get("reward").getAsInt() : 0;
        JsonObject total = new JsonObject();
        total.addProperty("taskId", taskId);
        total.addProperty("credited", credited.merge(taskId, reward, Integer::sum));
        return StandInServer.Reply.json(StandInServer.answer(0, "ok", total.toString()));
    }

    /** Whether the report holds the field; a JSON null counts as missing. */
    private static boolean present(JsonObject report, String field) {
        return report.has(field) && !report.get(field).isJsonNull();
    }
}
