/*
 * Assigns a CommonApiService into an existing CommonRepository's mApi field. injectMembers takes
 * the value from the stored provider, while the static injectApi lets CommonRepositoryFactory set
 * the field right after construction without building an injector.
 */
package com.pelrefen.composition.common.ui.repo;

import com.pelrefen.composition.common.net.CommonApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CommonRepositoryMembersInjector implements MembersInjector<CommonRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public CommonRepositoryMembersInjector(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CommonRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new CommonRepositoryMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CommonRepository instance) {
    injectApi(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.pelrefen.composition.common.ui.repo.CommonRepository.mApi")
  public static void injectApi(CommonRepository instance, CommonApiService mApi) {
    // Writes the field directly, so mApi must stay visible within this package; a null argument is
    // stored unchanged.
    instance.mApi = mApi;
  }
}
