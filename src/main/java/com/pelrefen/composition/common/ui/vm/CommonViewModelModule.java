package com.pelrefen.composition.common.ui.vm;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import nb.h_2;
import nb.i_2;

import pb.e_2;

import rb.f_2;

@dc.a(
  topLevelClass = CommonViewModel.class
)
public final class CommonViewModelModule {
  @h_2
  @e_2(rb.b_2.class)
  public static final class CommonViewModelKeyModule {
    @i_2
    @tc.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // The joined key must equal the view model's fully qualified class name, the same string the
      // binding module uses.
      return "com" + "." + "pelrefen" + "." + "composition" + "." + "common" + "." + "ui" + "." + "vm" + "." + "CommonViewModel";
    }
  }

  @h_2
  @e_2(f_2.class)
  public abstract static class CommonViewModelBindingModule {
    @nb.a
    @tc.d
    @tc.h_2("com.pelrefen.composition.common.ui.vm.CommonViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CommonViewModel viewModel);
  }
}
