/*
 * Sets HomeRepository's mApi field from a stored HomeApiService provider. HomeRepositoryFactory
 * reuses the static injectMApi directly, so both paths write the field the same way.
 */
package com.pelrefen.module.home.ui.repo;

import com.pelrefen.module.home.net.HomeApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeRepositoryMembersInjector implements MembersInjector<HomeRepository> {
  public final Provider<HomeApiService> homeApiServiceProvider;

  public HomeRepositoryMembersInjector(Provider<HomeApiService> homeApiServiceProvider) {
    this.homeApiServiceProvider = homeApiServiceProvider;
  }

  public static MembersInjector<HomeRepository> create(
      Provider<HomeApiService> homeApiServiceProvider) {
    return new HomeRepositoryMembersInjector(homeApiServiceProvider);
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    // Asks the provider on each call, so injecting twice may assign a different service object,
    // depending on the provider.
    injectMApi(instance, homeApiServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check: whatever service is passed, null included, is
   * stored as is.
   */
  @InjectedFieldSignature("com.pelrefen.module.home.ui.repo.HomeRepository.mApi")
  public static void injectMApi(HomeRepository instance, HomeApiService mApi) {
    instance.mApi = mApi;
  }
}
