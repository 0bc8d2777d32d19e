/*
 * Injects a CropImageActivity's fields once a context is available. The constructor registers a
 * listener that calls inject. inject takes the component from componentManager, casts it to
 * CropImageActivityComponent and passes this object in as a CropImageActivity. The component
 * manager is created lazily and at most once, and the injected flag keeps injection to one run.
 */
package com.pelrefen.module.correct.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelrefen.composition.base.mvvm.vm.BaseViewModel;
import com.pelrefen.composition.common.ui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CropImageActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_CropImageActivity() {
        // Only registers the listener; fields are not injected here, so constructor code and field
        // initialisers must not rely on injected members.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject as soon as the activity has a context
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() { return new ActivityComponentManager(this); }


    @Override
    public final Object generatedComponent() {
        // Obtains the component through componentManager, so calling this before inject also
        // creates the manager, and inject then reuses it.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component call, so a repeated or nested call does nothing;
        // the unchecked cast of this only holds when this object is a CropImageActivity.
        if (!injected) {
            // The component must implement CropImageActivityComponent or this cast throws
            // ClassCastException.
            injected = true;
                ((CropImageActivityComponent)
                    generatedComponent()).injectCropImageActivity(UnsafeCasts.<CropImageActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking so the manager is created only once
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
