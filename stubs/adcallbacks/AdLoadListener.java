// Stand-in for the Unity SCAR ad adapter (an ad SDK that can't be had here): what a task is run with (the adapter passes an empty one).
package adcallbacks;

public interface AdLoadListener {
}
