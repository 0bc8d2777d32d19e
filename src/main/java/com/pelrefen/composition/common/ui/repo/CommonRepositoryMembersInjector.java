package com.pelrefen.composition.common.ui.repo;

import com.pelrefen.composition.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nb.g_2;

@DaggerGenerated
@QualifierMetadata
public final class CommonRepositoryMembersInjector implements g_2<CommonRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public CommonRepositoryMembersInjector(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static g_2<CommonRepository> create(
      Provider<CommonApiService> apiServiceProvider) {
    return new CommonRepositoryMembersInjector(apiServiceProvider);
  }

  @Override
  public void a(CommonRepository instance) {
    injectApi(instance, apiServiceProvider.get());
  }

  /**
   * This writes the field directly, so mApi must stay visible to this package and keep the name
   * given in the signature.
   */
  @InjectedFieldSignature("com.pelrefen.composition.common.ui.repo.CommonRepository.mApi")
  public static void injectApi(CommonRepository instance, CommonApiService mApi) {
    instance.mApi = mApi;
  }
}
