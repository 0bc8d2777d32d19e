/*
 * Registers CheckCodeViewModel with Hilt under its fully qualified class name. The binding module,
 * in the view-model component, puts the view model into the map Hilt's factory creates from. The
 * key module, in the activity-retained component, adds the same name to the key set that marks
 * which view models Hilt builds. Both strings must stay identical.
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

@OriginatingElement(topLevelClass = CheckCodeViewModel.class)
public final class LoginViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.module.login.ui.vm.CheckCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindCheckCodeViewModel(CheckCodeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String checkCodeViewModelKey() {
      return "com.pelrefen.module.login.ui.vm.CheckCodeViewModel";
    }
  }
}
