/*
 * Exposes the MineViewModel key string as a Factory<String> under the HiltViewModelMap key-set
 * qualifier. It reads MineViewModelKeyModule.mineViewModelKey(), and create() always returns the
 * single holder instance.
 */
package com.pelrefen.module.home.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MineViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MineViewModelKeyFactory create() {
    return MineViewModelKeyFactoryHolder.instance();
  }

  public static String provideKey() {
    // Throws rather than returning null if the module method yields null, so the key set never
    // holds a null entry.
    return Preconditions.checkNotNullFromProvides(MineViewModelHiltModule.MineViewModelKeyModule.mineViewModelKey());
  }

  public static final class MineViewModelKeyFactoryHolder {
    public static final MineViewModelKeyFactory INSTANCE = new MineViewModelKeyFactory();

    public static MineViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
