/*
 * Registers CorrectViewModel with Hilt's view model lookup in two parts. The binding module,
 * installed in ViewModelComponent, puts the view model into a map under its class name. The key
 * module, installed in ActivityRetainedComponent, adds that same name to a key set.
 */
package com.pelrefen.module.correct.ui.vm;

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

@OriginatingElement(
    topLevelClass = CorrectViewModel.class
)
public final class CorrectViewModelModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class CorrectViewModelBindingModule {
    /**
     * This StringKey and the string returned by provideViewModelKey must stay identical, because
     * both identify the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.module.correct.ui.vm.CorrectViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(CorrectViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CorrectViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.pelrefen.module.correct.ui.vm.CorrectViewModel";
    }
  }
}
