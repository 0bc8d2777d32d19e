/*
 * Wires dependency injection into VipCenterActivity. The constructor registers a listener that
 * triggers inject once the activity has a context. inject uses the component from a lazily built
 * activity component manager to fill in the activity's dependencies. generatedComponent reads from
 * that same manager, and the ViewModel factory is wrapped so ViewModels can be supplied from the
 * injection graph as well.
 */
package com.pelrefen.module.vip.ui.activity;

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

public abstract class Hilt_VipCenterActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Read without locking on the fast path and written only under componentManagerLock, so exactly
   * one manager is built even with concurrent callers.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_VipCenterActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed along so it can still be used where the injection
    // graph does not apply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first makes every call after the first a no-op. The cast requires the
      // concrete subclass to be VipCenterActivity.
      injected = true;
      ((VipCenterComponent) generatedComponent()).inject((VipCenterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
