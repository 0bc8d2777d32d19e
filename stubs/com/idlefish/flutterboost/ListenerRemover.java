// Stand-in for FlutterBoost (Flutter host, not served): takes back one addEventListener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
