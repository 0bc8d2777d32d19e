/*
 * Two nested modules make UserModelViewModel available to Hilt's view-model factory. One binds the
 * view model into a map under its class name inside the view-model component. The other
 * contributes the same name to a key set inside the activity-retained component.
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

@OriginatingElement(topLevelClass = UserModelViewModel.class)
public final class UserModelViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserModelViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.module.user.ui.vm.UserModelViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindUserModelViewModel(UserModelViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserModelViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String userModelViewModelKey() {
      // This string has to match the binding's @StringKey exactly, or the key and the binding are
      // not paired.
      return "com.pelrefen.module.user.ui.vm.UserModelViewModel";
    }
  }
}
