/*
 * Installs the shared network module into Hilt's singleton component.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelrefen.composition.common.di.DINetworkModule"
)
public class NetworkModuleDeps {
}
