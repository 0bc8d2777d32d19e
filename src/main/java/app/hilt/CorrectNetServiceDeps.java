/*
 * Installs the correct network service module into Hilt's singleton component during aggregation.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelrefen.module.correct.di.DICorrectNetServiceModule"
)
public class CorrectNetServiceDeps {
}
