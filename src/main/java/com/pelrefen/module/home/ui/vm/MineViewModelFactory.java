/*
 * Creates a MineViewModel by constructor injection, using a HomeRepository from the stored
 * provider. get() builds a new view model each time through provideMineViewModel, and repository
 * sharing is decided by the provider passed to create().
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
public final class MineViewModelFactory implements Factory<MineViewModel> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public MineViewModelFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    return provideMineViewModel(homeRepositoryProvider.get());
  }

  public static MineViewModelFactory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new MineViewModelFactory(homeRepositoryProvider);
  }

  /**
   * Callable without a factory instance; it passes the repository straight to MineViewModel's
   * constructor.
   */
  public static MineViewModel provideMineViewModel(HomeRepository homeRepository) {
    return new MineViewModel(homeRepository);
  }
}
