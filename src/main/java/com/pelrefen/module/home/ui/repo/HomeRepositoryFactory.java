/*
 * Builds HomeRepository in two steps. get() creates it through the no-argument constructor, then
 * sets its mApi field with a HomeApiService taken from the provider, using
 * HomeRepositoryMembersInjector.injectMApi. Each get() returns a new repository with mApi filled
 * in.
 */
package com.pelrefen.module.home.ui.repo;

import com.pelrefen.module.home.net.HomeApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeRepositoryFactory implements Factory<HomeRepository> {
  public final Provider<HomeApiService> homeApiServiceProvider;

  public HomeRepositoryFactory(Provider<HomeApiService> homeApiServiceProvider) {
    this.homeApiServiceProvider = homeApiServiceProvider;
  }

  @Override
  public HomeRepository get() {
    HomeRepository instance = provideHomeRepository();
    // provideHomeRepository does not set mApi, and only get() adds this field injection. Calling
    // the static method alone gives a repository without the service from this provider.
    HomeRepositoryMembersInjector.injectMApi(instance, homeApiServiceProvider.get());
    return instance;
  }

  public static HomeRepositoryFactory create(
      Provider<HomeApiService> homeApiServiceProvider) {
    return new HomeRepositoryFactory(homeApiServiceProvider);
  }

  public static HomeRepository provideHomeRepository() {
    return new HomeRepository();
  }
}
