package app.network;

import minolio.bringal.rappen.invital.HttpResponse;

/**
 * The answer to a post through {@link network.NetworkClient}.
 */
public interface AdRequestCallback {

    /** The server answered with resCode 0. */
    void onSuccess(String rawJson, HttpResponse result);

    /** The server answered with another resCode (its msg), or could not be reached. */
    void onFailure(String rawJson, String message);
}
