package strings;

/** How a game played in a web ad page ended: completed after its play time, or failed with a reason. */
public interface GameCallback {
    void onComplete(long playtimeMs);

    void onError(String reason);
}
