/*
 * Exposes Hilt's fragment component builder entry point on the activity component, so activities
 * can build fragment components.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"
)
public class FragmentComponentBuilderDeps {
}
