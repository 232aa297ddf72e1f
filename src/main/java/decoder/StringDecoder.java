package decoder;

/**
 * The app's hidden strings stay hidden: decode hands back its first argument unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return value;
    }
}
