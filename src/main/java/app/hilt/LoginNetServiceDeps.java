/*
 * Installs the login network service module into Hilt's singleton component.
 */
package app.hilt;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelrefen.module.login.di.DILoginNetServiceModule"
)
public class LoginNetServiceDeps {
}
