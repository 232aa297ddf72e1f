package cyvevik;

import com.google.gson.Gson;

/**
 * What every request to the app's server carries: the device and the api key naming the request's kind.
 */
public class BaseModel {
    private static final Gson GSON = new Gson();

    private DeviceInfoRequest device;
    private String apiKey;

    public void setDevice(DeviceInfoRequest device) {
        this.device = device;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /** What is posted to the server's address: this request as JSON. */
    public String getUrl() {
        return GSON.toJson(this);
    }
}
