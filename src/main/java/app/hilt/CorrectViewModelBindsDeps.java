/*
 * Installs CorrectViewModelBindingModule from CorrectViewModelModules into Hilt's view model
 * component during dependency aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pelrefen.module.correct.ui.vm.CorrectViewModelModules.CorrectViewModelBindingModule"
)
public class CorrectViewModelBindsDeps {
}
