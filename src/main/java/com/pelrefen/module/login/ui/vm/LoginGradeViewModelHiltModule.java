/*
 * Registers SelectGradeViewModel with Hilt under its fully qualified class name. The binding
 * module, in the view-model component, puts the view model into the map Hilt's factory creates
 * from. The key module, in the activity-retained component, adds the same name to the key set that
 * tells Hilt which view models it builds. The two strings have to match exactly.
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

@OriginatingElement(topLevelClass = SelectGradeViewModel.class)
public final class LoginGradeViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginGradeViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.module.login.ui.vm.SelectGradeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindSelectGradeViewModel(SelectGradeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginGradeViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String selectGradeViewModelKey() {
      return "com.pelrefen.module.login.ui.vm.SelectGradeViewModel";
    }
  }
}
