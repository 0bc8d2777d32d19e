/*
 * Installs the home network service module into Hilt's singleton component.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelrefen.module.home.di.DIHomeNetServiceModule"
)
public class HomeNetServiceDeps {
}
