/*
 * On attach, the fragment wraps the host context once and then injects LikeFragment's fields
 * through the LikeFragmentComponent it gets from its lazily built FragmentComponentManager.
 * getContext exposes the wrapper rather than the raw context. onGetLayoutInflater wraps the
 * inflater it returns as well, so inflated views carry a context linked to this fragment.
 * componentContext and disableGetContextFix are assigned only on the first call that finds
 * componentContext null, so later attaches reuse the first wrapper.
 */
package com.pelrefen.module.user.ui.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelrefen.composition.base.mvvm.vm.BaseViewModel;
import com.pelrefen.composition.common.ui.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LikeFragment: injects its members on attach, wraps its context and inflater so views
 * can reach the fragment's component, and supplies a view-model factory that knows injected view
 * models.
 */
public abstract class Hilt_LikeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null before the first attach, then kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context at the same moment as the wrapper. When true, getContext still
   * hands out the wrapper after the fragment has detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // The superclass attach has to come first, because the wrapper and the flag are both read from
    // super.getContext().
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach (and after detach unless the fix is disabled) there is no context to wrap.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Before any attach the flag defaults to false, so reaching this point means either a live
    // context or an existing wrapper, and no wrapper is ever made from null.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater the superclass supplies, and views inflated from it reach this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked while holding the lock so that concurrent first calls create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag flips before the component call, so repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((LikeFragmentComponent) generatedComponent())
      .injectLikeFragment(UnsafeCasts.<LikeFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory, which still handles any view model without a Hilt
    // binding.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
