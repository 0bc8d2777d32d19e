/*
 * Registers HomeViewModel with Hilt's ViewModel support in two parts. The binding module puts it
 * into the HiltViewModelMap multibound map of the ViewModel component under its class-name key.
 * The key module adds the same string to the key set of the activity-retained component. Both
 * strings must match exactly, because a class name found in the key set is looked up in the map.
 */
package com.pelrefen.module.home.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class HomeViewModelBindingModule {
    /**
     * Binds rather than provides, so the map entry reuses HomeViewModel's own constructor
     * injection instead of a hand-written provider.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.module.home.ui.vm.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HomeViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String homeViewModelKey() {
      return "com.pelrefen.module.home.ui.vm.HomeViewModel";
    }
  }
}
