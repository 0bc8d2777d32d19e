// Stand-in for FlutterBoost (Flutter host, not served): routes page opens to the delegate and events to the Dart side.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlutterBoost {

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final List<Activity> activities = new ArrayList<>();
    private FlutterBoostPlugin plugin;
    private FlutterEngine engine;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** Keeps the delegate, starts the engine and follows the activities to know the current one. */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.plugin = new FlutterBoostPlugin(delegate);
        this.engine = new FlutterEngine();
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterBoostPlugin getPlugin() {
        return plugin;
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    /** The most recently created or resumed activity that is not destroyed. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Records the page on the engine and lets the delegate push the Flutter container. */
    public void open(FlutterBoostRouteOptions options) {
        engine.recordPage(options.pageName(), options.arguments());
        plugin.getDelegate().pushFlutterRoute(options);
    }

    /** Records the event on the engine, where the Dart side receives it. */
    public void sendEventToFlutter(String key, Map<String, Object> args) {
        engine.recordEvent(key, args);
    }

    /** Listens for the events the Dart side sends under this key. */
    public ListenerRemover addEventListener(String key, EventListener listener) {
        return plugin.addEventListener(key, listener);
    }
}
