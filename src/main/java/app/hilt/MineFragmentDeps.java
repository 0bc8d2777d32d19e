/*
 * Registers the mine fragment's injector entry point with Hilt's fragment component during
 * aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pelrefen.module.home.ui.fragment.MineFragment_GeneratedInjector"
)
public class MineFragmentDeps {
}
