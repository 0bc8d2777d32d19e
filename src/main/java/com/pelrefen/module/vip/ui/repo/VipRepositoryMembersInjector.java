/*
 * Fills VipRepository's injected API field. create wraps a provider, and injectMembers asks that
 * provider for a VipApiService on each call. It hands the result to the static setter, which other
 * generated code can also call directly with an instance it already has.
 */
package com.pelrefen.module.vip.ui.repo;

import com.pelrefen.module.vip.net.VipApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VipRepositoryMembersInjector implements MembersInjector<VipRepository> {
  public final Provider<VipApiService> mApiProvider;

  public VipRepositoryMembersInjector(Provider<VipApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<VipRepository> create(Provider<VipApiService> mApiProvider) {
    return new VipRepositoryMembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(VipRepository instance) {
    // A new get runs for every injection, so whether repositories share one service depends on the
    // provider's scope.
    injectMApi(instance, mApiProvider.get());
  }

  @InjectedFieldSignature("com.pelrefen.module.vip.ui.repo.VipRepository.mApi")
  public static void injectMApi(VipRepository instance, VipApiService mApi) {
    // Writes the field directly, so VipRepository.mApi must not be private.
    instance.mApi = mApi;
  }
}
