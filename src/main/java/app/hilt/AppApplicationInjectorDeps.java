/*
 * Registers the application's injector entry point with Hilt's singleton component during
 * dependency aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.pelrefen.composition.app.AppApplication_GeneratedInjector"
)
public class AppApplicationInjectorDeps {
}
