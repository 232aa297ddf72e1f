package request;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The base of the device requests: their signature over the values they carry.
 */
public class BaseRequest {

    /** The MD5 (hex) of the four values joined, so the server can check they came together. */
    public static String sign(String first, String second, long timestamp, String nonce) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((first + second + timestamp + nonce).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
