// Stand-in for FlutterBoost (Flutter host, not served): the app's handler for opening native and Flutter pages.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
