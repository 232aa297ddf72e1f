package app.device;

/**
 * The app's payload decryption. The app's strings stay hidden here, so it gives back no plain text: callers fall
 * back to the raw value.
 */
public class PayloadCodec {

    public static String decryptWithZeroKey(String value) {
        return "";
    }
}
