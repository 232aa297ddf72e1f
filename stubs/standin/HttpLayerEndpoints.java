/*
 * Stand-in endpoints for the ad server that the HTTP layer (com.zaltatia.merge…coenurus.HttpClient) talks to,
 * which can't be had here; they run on StandInServer. The api endpoint answers with the JSON object it is sent;
 * the file endpoint serves the files of a folder it is given (the images the download job fetches).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class HttpLayerEndpoints {

    /** Answers the JSON object it is sent, field for field; 400 when the body is no JSON object. */
    public static StandInServer.Endpoint echoApi() {
        return (path, body) -> {
            try {
                JsonElement sent = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (sent.isJsonObject()) {
                    return StandInServer.Reply.json(sent.toString());
                }
            } catch (JsonParseException ignored) {
            }
            return text(400, "not a JSON object");
        };
    }

    /** Serves the file of the folder that the path after the prefix names; 404 when there is none. */
    public static StandInServer.Endpoint files(String prefix, File folder) {
        return (path, body) -> {
            File file = new File(folder, path.substring(prefix.length()));
            if (!file.isFile()) {
                return text(404, "no file " + path);
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            try {
                return new StandInServer.Reply(200, type == null ? "application/octet-stream" : type,
                        Files.readAllBytes(file.toPath()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    private static StandInServer.Reply text(int status, String message) {
        return new StandInServer.Reply(status, "text/plain", message.getBytes(StandardCharsets.UTF_8));
    }
}
