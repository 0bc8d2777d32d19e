/*
 * Base class for LoginVerCodeActivity that asks Hilt to fill the activity's injected fields when a
 * context becomes available, using the LoginVerCodeActivitySubcomponent entry point on the
 * activity component. generatedComponent and inject share one lazily created component manager.
 * The view model factory is wrapped so Hilt can build the activity's view models.
 */
package com.pelrefen.module.login.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelrefen.composition.base.mvvm.vm.BaseViewModel;
import com.pelrefen.composition.common.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LoginVerCodeActivity that injects its fields. The cast in inject() means only a
 * LoginVerCodeActivity may extend this class.
 */
public abstract class Hilt_LoginVerCodeActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that a manager written by one thread is seen complete by every other thread
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Turned on before injecting, so later context callbacks or direct calls to inject skip the
   * work.
   */
  private boolean injected = false;

  public Hilt_LoginVerCodeActivity() {
    // Registered in the constructor so injection runs in onCreate, before subclass code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Can be overridden to supply a different manager; componentManager calls it at most once per
   * activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The cast in inject needs this component to implement LoginVerCodeActivitySubcomponent.
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read skips the lock after creation, and the second read inside the lock stops
    // two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LoginVerCodeActivitySubcomponent) generatedComponent()).injectLoginVerCodeActivity(UnsafeCasts.<LoginVerCodeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be built.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
