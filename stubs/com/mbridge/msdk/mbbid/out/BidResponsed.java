package com.mbridge.msdk.mbbid.out;

/** Stand-in for Mintegral's bid answer: the price bid and the token to load the ad by. */
public class BidResponsed {
    private final String price;
    private final String bidToken;

    public BidResponsed(String price, String bidToken) {
        this.price = price;
        this.bidToken = bidToken;
    }

    public String getPrice() {
        return price;
    }

    public String getBidToken() {
        return bidToken;
    }
}
