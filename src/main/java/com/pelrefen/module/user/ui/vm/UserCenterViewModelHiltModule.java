/*
 * Registers UserCenterViewModel with Hilt's view-model factory in two halves. The binding module,
 * installed in the view-model component, puts the view model into a map keyed by its class name.
 * The key module, installed in the activity-retained component, adds that same name to a key set.
 */
package com.pelrefen.module.user.ui.vm;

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

@OriginatingElement(topLevelClass = UserCenterViewModel.class)
public final class UserCenterViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserCenterViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.module.user.ui.vm.UserCenterViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindUserCenterViewModel(UserCenterViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserCenterViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String userCenterViewModelKey() {
      // Must equal the @StringKey on the binding above, or the factory cannot pair this key with
      // its binding.
      return "com.pelrefen.module.user.ui.vm.UserCenterViewModel";
    }
  }
}
