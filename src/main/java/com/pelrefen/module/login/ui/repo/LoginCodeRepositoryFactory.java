/*
 * Builds LoginCodeRepository objects for injection. get() makes a fresh repository with the
 * no-argument constructor, then sets its API service through the members injector's static method.
 * create() wraps a provider, and newInstance() returns an object with no service set.
 */
package com.pelrefen.module.login.ui.repo;

import com.pelrefen.module.login.net.LoginApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginCodeRepositoryFactory implements Factory<LoginCodeRepository> {
  public final Provider<LoginApiService> loginApiServiceProvider;

  public LoginCodeRepositoryFactory(Provider<LoginApiService> loginApiServiceProvider) {
    this.loginApiServiceProvider = loginApiServiceProvider;
  }

  @Override
  public LoginCodeRepository get() {
    // Each get() returns a new object; nothing here caches it.
    LoginCodeRepository instance = newInstance();
    // mApi is set only after construction, so the constructor sees it unset.
    LoginCodeRepositoryMembersInjector.injectApiService(instance, loginApiServiceProvider.get());
    return instance;
  }

  public static LoginCodeRepositoryFactory create(Provider<LoginApiService> loginApiServiceProvider) {
    return new LoginCodeRepositoryFactory(loginApiServiceProvider);
  }

  public static LoginCodeRepository newInstance() {
    return new LoginCodeRepository();
  }
}
