/*
 * Provides the string key under which CommonViewModel joins Hilt's view-model key set. It
 * delegates to CommonViewModelModule.CommonViewModelKeyModule.provideKey and rejects a null
 * result. create returns one shared instance held in KeySetFactoryHolder, since the factory keeps
 * no state.
 */
package com.pelrefen.composition.common.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CommonViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CommonViewModelKeySetFactory create() {
    return CommonViewModelKeySetFactory.KeySetFactoryHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws when provideKey returns null, so a null key never enters the
    // set.
    return Preconditions.checkNotNullFromProvides(CommonViewModelModule.CommonViewModelKeyModule.provideKey());
  }

  public static final class KeySetFactoryHolder {
    /**
     * Created when KeySetFactoryHolder is first initialized, which happens on the first create()
     * call.
     */
    public static final CommonViewModelKeySetFactory INSTANCE = new CommonViewModelKeySetFactory();

      public static CommonViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
