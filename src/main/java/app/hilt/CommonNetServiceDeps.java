/*
 * Installs the common network service module into Hilt's singleton component during aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelrefen.composition.common.di.DICommonNetServiceModule"
)
public class CommonNetServiceDeps {
}
