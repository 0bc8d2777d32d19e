/*
 * Registers CommonViewModel with Hilt in two halves that must name the same class. The key module
 * adds the class's qualified name to the key set in the activity-retained component. The binding
 * module maps that same name to the CommonViewModel binding in the view-model component.
 */
package com.pelrefen.composition.common.ui.vm;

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
  topLevelClass = CommonViewModel.class
)
public final class CommonViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CommonViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // The concatenation yields com.pelrefen.composition.common.ui.vm.CommonViewModel, which must
      // equal the @StringKey below; changing only one of them breaks the pairing.
      return "com" + "." + "pelrefen" + "." + "composition" + "." + "common" + "." + "ui" + "." + "vm" + "." + "CommonViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CommonViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.pelrefen.composition.common.ui.vm.CommonViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CommonViewModel viewModel);
  }
}
