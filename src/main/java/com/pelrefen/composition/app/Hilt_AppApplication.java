/*
 * Builds the root component from a supplier and injects the application into it once, ahead of the
 * base class's onCreate. generatedComponent hands out that component, and hiltInternalInject casts
 * it to AppApplication_GeneratedInjector to do the injection.
 */
package com.pelrefen.composition.app;

import androidx.annotation.CallSuper;

import com.pelrefen.composition.base.BaseApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppApplication extends BaseApplication implements GeneratedComponentManagerHolder {
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // The ApplicationContextModule wraps this application, giving the graph its
                    // application context.
                    return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_AppApplication.this)).build();
                }
            });
    /**
     * Stops a second injection if hiltInternalInject is called again.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppApplication_GeneratedInjector)generatedComponent()).injectAppApplication(((AppApplication)UnsafeCasts.unsafeCast(this)));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so injected fields are already set when
        // BaseApplication's onCreate runs.
        hiltInternalInject();
        super.onCreate();
    }
}
