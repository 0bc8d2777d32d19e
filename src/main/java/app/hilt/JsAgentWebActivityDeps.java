/*
 * Registers the JS agent web activity's injector entry point with Hilt's activity component.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.pelrefen.composition.common.ui.webview.JsAgentWebActivity_GeneratedInjector"
)
public class JsAgentWebActivityDeps {
}
