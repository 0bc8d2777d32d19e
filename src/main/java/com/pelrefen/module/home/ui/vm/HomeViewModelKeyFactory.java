/*
 * Supplies the HomeViewModel key string as a Factory<String> qualified as the HiltViewModelMap key
 * set. The value comes from HomeViewModelKeyModule.homeViewModelKey(), and create() returns one
 * shared instance kept by the nested holder.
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
public final class HomeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static HomeViewModelKeyFactory create() {
    return HomeViewModelKeyFactoryHolder.instance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(HomeViewModelHiltModule.HomeViewModelKeyModule.homeViewModelKey());
  }

  public static final class HomeViewModelKeyFactoryHolder {
    public static final HomeViewModelKeyFactory INSTANCE = new HomeViewModelKeyFactory();

    public static HomeViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
