/*
 * Registers MineViewModel for Hilt's ViewModel support. The binding module adds it to the
 * HiltViewModelMap map in the ViewModel component, keyed by its class name. The key module
 * contributes that same name to the key set in the activity-retained component. The two strings
 * must stay identical, or the key found in the set will not find its map entry.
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

@OriginatingElement(topLevelClass = MineViewModel.class)
public final class MineViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MineViewModelBindingModule {
    /**
     * Binds rather than provides: the map value is MineViewModel itself, built through its own
     * injected constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.module.home.ui.vm.MineViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindMineViewModel(MineViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MineViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String mineViewModelKey() {
      return "com.pelrefen.module.home.ui.vm.MineViewModel";
    }
  }
}
