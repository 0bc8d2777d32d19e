/*
 * Builds CommonRepository objects for Dagger: get() calls the no-argument constructor, then fills
 * the mApi field through CommonRepositoryMembersInjector with a value from the CommonApiService
 * provider.
 */
package com.pelrefen.composition.common.ui.repo;

import com.pelrefen.composition.common.net.CommonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonRepositoryFactory implements Factory<CommonRepository> {
  public final Provider<CommonApiService> apiServiceProvider;

  public CommonRepositoryFactory(Provider<CommonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommonRepository get() {
    CommonRepository instance = newInstance();
    // Injection happens after construction, so mApi is still unset inside the CommonRepository
    // constructor; each get() asks the provider again.
    CommonRepositoryMembersInjector.injectApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static CommonRepositoryFactory create(Provider<CommonApiService> apiServiceProvider) {
    return new CommonRepositoryFactory(apiServiceProvider);
  }

  public static CommonRepository newInstance() {
    return new CommonRepository();
  }
}
