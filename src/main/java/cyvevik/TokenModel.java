package cyvevik;

import com.google.gson.annotations.SerializedName;

import decoder.StringDecoder;

public class TokenModel {
    @SerializedName("pvgn")
    private int status;

    @SerializedName("albsr")
    private String userId;

    @SerializedName("thtf")
    private String message;

    @SerializedName("lz")
    private String token;

    @SerializedName("hwlo")
    private double duration;

    @SerializedName("rbrp")
    private int maxRetries;

    @SerializedName("qesvj")
    private long timestamp;

    public TokenModel(String token) {
        StringDecoder.decode("", "");
        this.status = 0;
        this.message = "";
        this.duration = 0;
        this.userId = "";
        this.maxRetries = 6;
        this.timestamp = 0;
        this.token = token;
    }

    public TokenModel(String token, String userId) {
        StringDecoder.decode("", "");
        this.status = 0;
        this.message = "";
        this.duration = 0;
        this.maxRetries = 6;
        this.timestamp = 0;
        this.token = token;
        this.userId = userId;
    }

    public TokenModel() {
        token = StringDecoder.decode("", "");
        status = 0;
        message = "";
        duration = 0;
        userId = "";
        maxRetries = 6;
        timestamp = 0;
    }

    public double getDuration() {
        return duration;
    }

    public String getToken() {
        return token;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
