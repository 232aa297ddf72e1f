/*
 * Stand-in for the TopOn ad SDK, which can't be had here: no network and no real ads. The ad network's fill for a
 * placement is whatever was offered for it (offer); a load takes the next offer on the main thread, or fails with no fill.
 */
package topon;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class TopOnAds {

    public static final class Ad {
        private final String source;
        private final double ecpm;
        private boolean shown;

        Ad(String source, double ecpm) {
            this.source = source;
            this.ecpm = ecpm;
        }

        public String getSource() {
            return source;
        }

        public double getEcpm() {
            return ecpm;
        }

        public boolean isShown() {
            return shown;
        }

        public void show() {
            shown = true;
        }
    }

    public interface LoadListener {
        void onLoaded(Ad ad);

        void onFailed(String error);
    }

    private static final Map<String, Deque<Ad>> fill = new HashMap<>();

    private TopOnAds() {
    }

    public static synchronized void offer(String placementId, String source, double ecpm) {
        fill.computeIfAbsent(placementId, k -> new ArrayDeque<>()).add(new Ad(source, ecpm));
    }

    public static void load(String placementId, LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Ad ad;
            synchronized (TopOnAds.class) {
                Deque<Ad> offers = fill.get(placementId);
                ad = offers == null ? null : offers.poll();
            }
            if (ad == null) {
                listener.onFailed("no fill for " + placementId);
            } else {
                listener.onLoaded(ad);
            }
        });
    }
}
