// Stand-in for FlutterBoost (Flutter host, not served): receives the events sent under one key.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
