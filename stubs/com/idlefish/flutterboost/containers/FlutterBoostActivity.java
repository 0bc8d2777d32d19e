// Stand-in for FlutterBoost's container (Flutter host, not served): a plain Activity showing the page name it was opened for.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A plain Activity that shows the opened page's URL extra as centred text, where FlutterBoost's
 * container is a FlutterActivity drawing the Flutter page from the cached engine. The transparent
 * background mode here only clears the window background. The builder packs its settings into
 * intent extras and makes a random unique id when none is given.
 */
public class FlutterBoostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (BackgroundMode.transparent.name().equals(intent.getStringExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE))) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText(intent.getStringExtra(FlutterActivityLaunchConfigs.EXTRA_URL));
        setContentView(page);
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private BackgroundMode backgroundMode = BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String uniqueId;
        private String url;
        private Map<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder backgroundMode(BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> urlParams) {
            this.urlParams = urlParams;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_UNIQUE_ID,
                            uniqueId != null ? uniqueId : UUID.randomUUID().toString())
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_URL, url)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_URL_PARAM,
                            urlParams == null ? null : (Serializable) new HashMap<>(urlParams));
        }
    }
}
