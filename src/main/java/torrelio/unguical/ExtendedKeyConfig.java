package torrelio.unguical;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import decoder.StringDecoder;

import app.device.DeviceInfo;

public class ExtendedKeyConfig {


    @SerializedName(value = "vkupxo")
    private final String token = StringDecoder.decode("", "");

    @SerializedName(value = "wxj")
    private final Map<String, Object> settings = DeviceInfo.buildPrimaryInfo();

    @SerializedName(value = "bwciwa")
    private Map<String, Object> extras = new HashMap<>();
    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    @SerializedName(value = "xloy")
    private final Map<String, Object> overrides = DeviceInfo.getOverrides();

}
