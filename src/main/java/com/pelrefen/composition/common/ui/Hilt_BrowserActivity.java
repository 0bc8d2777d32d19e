/*
 * Base layer for BrowserActivity that adds dependency injection on top of BaseActivity. The
 * constructor registers a listener so that inject runs once the activity has a context. inject
 * takes the component from a lazily created manager, casts it to BrowserActivityComponent and
 * injects the concrete activity. The same manager serves generatedComponent, and the ViewModel
 * factory is wrapped so view models can come through the activity's component.
 */
package com.pelrefen.composition.common.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelrefen.composition.base.mvvm.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrowserActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile, together with componentManagerLock, makes a manager created on one thread visible
   * fully built to others.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the body of inject runs at most once per instance.
   */
  private boolean injected = false;

  public Hilt_BrowserActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor but acted on only when a context exists, since the component
    // manager depends on it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids the lock after creation, and the locked
    // check keeps racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the manager of the component used for injection. Override if a custom
   *  {@link ActivityComponentManager} is needed.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory, which stays as the fallback for view models the wrapper does
    // not handle.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BrowserActivityComponent) generatedComponent())
      .injectBrowserActivity(UnsafeCasts.<BrowserActivity>unsafeCast(this));
    }
  }
}
