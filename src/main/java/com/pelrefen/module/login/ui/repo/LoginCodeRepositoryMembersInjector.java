/*
 * Fills LoginCodeRepository's mApi field with a LoginApiService. The static injectApiService does
 * the write and is shared with LoginCodeRepositoryFactory, which calls it right after
 * construction. injectMembers does the same for a repository built elsewhere, taking one service
 * from its provider per call.
 */
package com.pelrefen.module.login.ui.repo;

import com.pelrefen.module.login.net.LoginApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginCodeRepositoryMembersInjector implements MembersInjector<LoginCodeRepository> {
  public final Provider<LoginApiService> loginApiServiceProvider;

  public LoginCodeRepositoryMembersInjector(Provider<LoginApiService> loginApiServiceProvider) {
    this.loginApiServiceProvider = loginApiServiceProvider;
  }

  public static MembersInjector<LoginCodeRepository> create(
      Provider<LoginApiService> loginApiServiceProvider) {
    return new LoginCodeRepositoryMembersInjector(loginApiServiceProvider);
  }

  @Override
  public void injectMembers(LoginCodeRepository instance) {
    injectApiService(instance, loginApiServiceProvider.get());
  }

  /**
   * The target is the field mApi, assigned directly, so it must not be private.
   */
  @InjectedFieldSignature("com.pelrefen.module.login.ui.repo.LoginCodeRepository.mApi")
  public static void injectApiService(LoginCodeRepository instance, LoginApiService mApi) {
    instance.mApi = mApi;
  }
}
