/*
 * Supplies the SelectGradeViewModel key string to Hilt's view-model key set. Every create()
 * returns the one static instance. get() and provide() return the string from
 * LoginGradeViewModelKeyModule, and checkNotNullFromProvides throws when that method returns null.
 */
package com.pelrefen.module.login.ui.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SelectGradeViewModelKey implements Factory<String> {
  private static final SelectGradeViewModelKey INSTANCE = new SelectGradeViewModelKey();

  @Override
  public String get() {
    return provide();
  }

  public static SelectGradeViewModelKey create() {
    return INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginGradeViewModelHiltModule.LoginGradeViewModelKeyModule.selectGradeViewModelKey());
  }
}
