/*
 * Registers VipViewModel with Hilt's view-model factory in two halves. The binding module puts the
 * injected instance into the ViewModelComponent's map under a class-name key. The key module adds
 * that same key to the activity-retained key set, which the factory consults to treat the class as
 * injectable.
 */
package com.pelrefen.module.vip.ui.vm;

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

@OriginatingElement(topLevelClass = VipViewModel.class)
public final class VipViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class VipViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.module.vip.ui.vm.VipViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindVipViewModel(VipViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class VipViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String vipViewModelKey() {
      // Must match the map key in the binding module exactly, or the factory finds no binding for
      // this view model.
      return "com.pelrefen.module.vip.ui.vm.VipViewModel";
    }
  }
}
