/*
 * When the activity's context becomes available, the listener added in the constructor runs
 * inject. inject asks componentManager for the activity component, casts it to
 * RefundActivityComponent and injects RefundActivity's fields through it. The same lazily built
 * manager backs generatedComponent, so the component is reached the same way from both methods.
 */
package com.pelrefen.module.user.ui.activity;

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
 * Base for RefundActivity: injects its members once a context exists and supplies a view-model
 * factory that knows injected view models.
 */
public abstract class Hilt_RefundActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Written once, under componentManagerLock. It is volatile so that the first, unlocked read in
   * componentManager never sees a half-built object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RefundActivity() {
    super();
    // The listener must exist before the activity gets its context, so it is added while the
    // object is constructed.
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
        // Without this second check, two threads racing past the outer check would each create a
        // manager.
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
    // Wraps the superclass default factory, which still serves any view model Hilt has no binding
    // for.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag flips before the component call, so calling inject again never injects twice.
    if (!injected) {
      injected = true;
      ((RefundActivityComponent) generatedComponent())
      .injectRefundActivity(UnsafeCasts.<RefundActivity>unsafeCast(this));
    }
  }
}
