package com.mbridge.msdk.mbbid.out;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Mintegral's header bidding (ad services are not rebuilt here). A unit bids the price it was set up with
 * ({@link #offer}), else the bid fails; each bid won gets a new token, which only a splash of the same unit can load.
 */
public class BidManager {
    private static final Map<String, String> PRICES = new HashMap<>();
    private static final Map<String, String> TOKENS = new HashMap<>();

    private final SplashBidRequestParams params;
    private BidListennning listener;

    /** Sets up the price a unit bids. */
    public static void offer(String unitId, String price) {
        PRICES.put(unitId, price);
    }

    /** Whether the token was given by a bid of this unit. */
    public static boolean isTokenOf(String token, String unitId) {
        return token != null && unitId.equals(TOKENS.get(token));
    }

    public BidManager(SplashBidRequestParams params) {
        this.params = params;
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    public void bid() {
        String price = PRICES.get(params.unitId);
        if (price == null) {
            listener.onFailed("no bid for unit " + params.unitId);
            return;
        }
        String token = params.placementId + "/" + params.unitId + "/" + (TOKENS.size() + 1);
        TOKENS.put(token, params.unitId);
        listener.onSuccessed(new BidResponsed(price, token));
    }
}
