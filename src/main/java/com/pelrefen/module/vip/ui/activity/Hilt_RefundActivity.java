/*
 * Wires dependency injection into RefundActivity. The constructor registers a listener that calls
 * inject once the activity's context is available. inject then takes the component from a lazily
 * created activity component manager and has it fill in the activity. The same manager backs
 * generatedComponent, and the default ViewModel factory is wrapped so ViewModels can also come
 * from the injection graph.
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

public abstract class Hilt_RefundActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * The volatile field and the lock below give double-checked locking, so concurrent callers still
   * share a single manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RefundActivity() {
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
    // The default factory from the superclass is handed on so it can still be used where the
    // injection graph does not apply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns at once. The cast assumes the
      // concrete subclass is RefundActivity and fails for any other subclass.
      injected = true;
      ((RefundComponent) generatedComponent()).inject((RefundActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
