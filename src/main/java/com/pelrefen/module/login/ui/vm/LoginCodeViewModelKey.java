/*
 * Supplies the LoginCodeViewModel key string to Hilt's view-model key set. create() always returns
 * the single static instance, and get() and provide() return the string from
 * LoginCodeViewModelKeyModule. checkNotNullFromProvides throws if that provider method yields
 * null.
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
public final class LoginCodeViewModelKey implements Factory<String> {
  private static final LoginCodeViewModelKey INSTANCE = new LoginCodeViewModelKey();

  @Override
  public String get() {
    return provide();
  }

  public static LoginCodeViewModelKey create() {
    return INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginCodeViewModelHiltModule.LoginCodeViewModelKeyModule.loginCodeViewModelKey());
  }
}
