/*
 * Stand-in endpoints for the ad server that the HTTP layer (com.zaltatia.merge…coenurus.HttpClient) talks to,
 * which can't be had here; they run on StandInServer. The api endpoint answers with the JSON object it is sent;
 * the file endpoint serves the files of a folder it is given (the images the download job fetches).
 */
package standin;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.file.Files;

public final class HttpLayerEndpoints {

    /** Answers the JSON object it is sent, field for field; 400 when the body is no JSON object. */
    public static StandInServer.Endpoint echoApi() {
        return (path, body) -> {
            JsonObject sent = StandInServer.jsonObject(body);
            return sent == null ? StandInServer.Reply.text(400, "not a JSON object")
                    : StandInServer.Reply.json(sent.toString());
        };
    }

    /** Serves the file of the folder that the path after the prefix names; 404 when there is none. */
    public static StandInServer.Endpoint files(String prefix, File folder) {
        return (path, body) -> {
            File file = new File(folder, path.substring(prefix.length()));
            if (!file.isFile()) {
                return StandInServer.Reply.text(404, "no file " + path);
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

}
