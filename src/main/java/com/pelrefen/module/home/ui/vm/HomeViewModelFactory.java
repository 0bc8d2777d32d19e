/*
 * Creates a HomeViewModel by constructor injection. get() pulls a HomeRepository from the stored
 * provider and passes it to provideHomeViewModel, which calls the constructor. Each get() makes a
 * new view model, and whether the repository is shared depends on the provider passed to create().
 */
package com.pelrefen.module.home.ui.vm;

import com.pelrefen.module.home.ui.repo.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public HomeViewModelFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideHomeViewModel(homeRepositoryProvider.get());
  }

  public static HomeViewModelFactory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeViewModelFactory(homeRepositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can build the view model without a factory
   * instance.
   */
  public static HomeViewModel provideHomeViewModel(HomeRepository homeRepository) {
    return new HomeViewModel(homeRepository);
  }
}
