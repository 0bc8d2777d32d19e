// Stand-in for the Flutter engine (a host, not served): records the pages and events the Dart side would receive.
package io.flutter.embedding.engine;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterEngine {

    private final List<Map.Entry<String, Map<String, Object>>> openedPages = new ArrayList<>();
    private final List<Map.Entry<String, Map<String, Object>>> receivedEvents = new ArrayList<>();

    public synchronized void recordPage(String pageName, Map<String, Object> arguments) {
        openedPages.add(entry(pageName, arguments));
    }

    public synchronized void recordEvent(String key, Map<String, Object> arguments) {
        receivedEvents.add(entry(key, arguments));
    }

    /** Page name and arguments of every page opened, oldest first. */
    public synchronized List<Map.Entry<String, Map<String, Object>>> getOpenedPages() {
        return Collections.unmodifiableList(new ArrayList<>(openedPages));
    }

    /** Key and arguments of every event sent to Flutter, oldest first. */
    public synchronized List<Map.Entry<String, Map<String, Object>>> getReceivedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(receivedEvents));
    }

    private static Map.Entry<String, Map<String, Object>> entry(String key, Map<String, Object> arguments) {
        return new AbstractMap.SimpleImmutableEntry<>(key,
                arguments == null ? null : Collections.unmodifiableMap(new HashMap<>(arguments)));
    }
}
