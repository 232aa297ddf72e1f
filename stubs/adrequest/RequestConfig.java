// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): the placement a request is for.
package adrequest;

public class RequestConfig {
    public final String placementId;

    public RequestConfig(String placementId) {
        this.placementId = placementId;
    }
}
