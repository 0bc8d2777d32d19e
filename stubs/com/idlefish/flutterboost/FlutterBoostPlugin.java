// Stand-in for FlutterBoost's plugin (Flutter host, not served): the native side of the channel the Dart pages call.
package com.idlefish.flutterboost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoostPlugin {

    private final FlutterBoostDelegate delegate;
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    FlutterBoostPlugin(FlutterBoostDelegate delegate) {
        this.delegate = delegate;
    }

    /** The app's delegate; a Dart page's push of a native route reaches its pushNativeRoute. */
    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    /** What a Dart page's sendEventToNative does: hands the event to the native listeners of its key. */
    public void sendEventToNative(String key, Map<String, Object> args) {
        List<EventListener> forKey;
        synchronized (listeners) {
            forKey = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<>();
        }
        for (EventListener listener : forKey) {
            listener.onEvent(key, args);
        }
    }

    ListenerRemover addEventListener(String key, EventListener listener) {
        synchronized (listeners) {
            listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
        }
        return () -> {
            synchronized (listeners) {
                listeners.get(key).remove(listener);
            }
        };
    }
}
