/*
 * Installs CorrectViewModelKeyModule from CorrectViewModelModules into Hilt's activity-retained
 * component during dependency aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pelrefen.module.correct.ui.vm.CorrectViewModelModules.CorrectViewModelKeyModule"
)
public class CorrectViewModelKeyDeps {
}
