/*
 * Supplies the view model's key string, taken from CorrectViewModelModules, as a provider. create
 * returns the single shared instance held in InstanceHolder, which the JVM initialises on first
 * use.
 */
package com.pelrefen.module.correct.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CorrectViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CorrectViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws a NullPointerException if the providing method returns null.
    return Preconditions.checkNotNullFromProvides(CorrectViewModelModules.CorrectViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final CorrectViewModelKeySetFactory INSTANCE = new CorrectViewModelKeySetFactory();
  }
}
