package com.mbridge.msdk.mbbid.out;

/** Stand-in for Mintegral's bid listener: told the bid won or why it failed. */
public interface BidListennning {
    void onSuccessed(BidResponsed bidResponsed);

    void onFailed(String message);
}
