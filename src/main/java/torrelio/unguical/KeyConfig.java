package torrelio.unguical;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import decoder.StringDecoder;

import app.device.DeviceInfo;

public class KeyConfig {

    @SerializedName(value = "vkupxo")
    private final String token = StringDecoder.decode("", "");

    @SerializedName(value = "wxj")
    private final Map<String, Object> cache = DeviceInfo.buildPrimaryInfo();

    @SerializedName(value = "xloy")
    private final Map<String, Object> overrides = DeviceInfo.getOverrides();


}
