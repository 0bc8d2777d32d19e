/*
 * Registers the browser activity's injector entry point with Hilt's activity component for
 * aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.pelrefen.composition.common.ui.BrowserActivity_GeneratedInjector"
)
public class BrowserActivityDeps {
}
