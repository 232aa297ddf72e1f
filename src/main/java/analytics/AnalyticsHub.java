package analytics;

import app.device.JsonUtils;
import network.NetworkClient;

/**
 * The app's analytics events: {@code track(name).report(bean)} posts the event's name with the bean to the app's
 * server through its one client.
 */
public class AnalyticsHub {
    private static final AnalyticsHub INSTANCE = new AnalyticsHub();

    public static AnalyticsHub getInstance() {
        return INSTANCE;
    }

    public Event track(String name) {
        return new Event(name);
    }

    public static class Event {
        private final String event;
        private Object data;

        Event(String event) {
            this.event = event;
        }

        public void report(Object bean) {
            data = bean;
            NetworkClient.getInstance().post(JsonUtils.getInstance().toJson(this), null);
        }
    }
}
