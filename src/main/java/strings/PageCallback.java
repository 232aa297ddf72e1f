package strings;

/** What a web ad page tells its overlay: it was closed, or how far it has come. */
public interface PageCallback {
    void onClose();

    void onProgress(double progress);
}
