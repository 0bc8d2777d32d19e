/*
 * Registers LoginCodeViewModel with Hilt under its fully qualified class name. The binding module,
 * installed in the view-model component, puts the view model into the map Hilt's factory creates
 * from. The key module, installed in the activity-retained component, adds the same name to the
 * key set that marks which view models Hilt builds. Both strings have to be identical.
 */
package com.pelrefen.module.login.ui.vm;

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

@OriginatingElement(topLevelClass = LoginCodeViewModel.class)
public final class LoginCodeViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginCodeViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.module.login.ui.vm.LoginCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindLoginCodeViewModel(LoginCodeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginCodeViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String loginCodeViewModelKey() {
      return "com.pelrefen.module.login.ui.vm.LoginCodeViewModel";
    }
  }
}
