/*
 * Fills UserRepository's single injected field. injectMembers asks the stored provider for a
 * UserApiService and passes it to the static injectMApi, which writes it into mApi.
 */
package com.pelrefen.module.user.ui.repo;

import com.pelrefen.module.user.net.UserApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserRepositoryMembersInjector implements MembersInjector<UserRepository> {
  public final Provider<UserApiService> mApiProvider;

  public UserRepositoryMembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<UserRepository> create(Provider<UserApiService> mApiProvider) {
    return new UserRepositoryMembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // The provider is asked on every call, so whether repositories share one service depends on
    // the binding's scope.
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * The annotation records the exact field this static method assigns.
   */
  @InjectedFieldSignature("com.pelrefen.module.user.ui.repo.UserRepository.mApi")
  public static void injectMApi(UserRepository instance, UserApiService mApi) {
    // Writes the field directly, so UserRepository.mApi must not be private.
    instance.mApi = mApi;
  }
}
