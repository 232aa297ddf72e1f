// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): told when a load or show fails.
package adcallbacks;

public interface ErrorListener {
    void onError(String message);
}
