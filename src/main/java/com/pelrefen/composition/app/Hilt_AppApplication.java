package com.pelrefen.composition.app;

import androidx.annotation.CallSuper;

import appinjector.AppApplicationInjector;

import com.pelrefen.composition.base.BaseApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import fc.d;
import fc.i_2;

import yb.c_2;

/**
 * Base for the application class. The component is built from the supplier on first request, and
 * injection runs once before the base class's onCreate.
 */
public abstract class Hilt_AppApplication extends BaseApplication implements d {
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder().applicationContextModule(new c_2(Hilt_AppApplication.this)).build();
                }
            });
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
        // The flag makes repeated calls do nothing, so the application is injected at most once.
        if (!injected) {
            injected = true;
            ((AppApplicationInjector)generatedComponent()).injectAppApplication(((AppApplication)i_2.a(this)));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first so injected fields are already set when BaseApplication.onCreate
        // runs.
        hiltInternalInject();
        super.onCreate();
    }
}
