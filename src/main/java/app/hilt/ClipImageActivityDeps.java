/*
 * Adds the ClipImageActivityComponent entry point to Hilt's activity component during dependency
 * aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.pelrefen.module.correct.ui.activity.ClipImageActivityComponent"
)
public class ClipImageActivityDeps {
}
