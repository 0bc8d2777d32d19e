/*
 * Supplies CommonViewModel instances through constructor injection: get() asks the
 * CommonRepository provider for a repository and passes it to newInstance, which calls the
 * constructor. create wraps a provider so the factory can be wired into a dependency graph.
 */
package com.pelrefen.composition.common.ui.vm;

import com.pelrefen.composition.common.ui.repo.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonViewModelFactory implements Factory<CommonViewModel> {
  public final Provider<CommonRepository> repositoryProvider;

  public CommonViewModelFactory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonViewModel get() {
    // The repository is requested on every call, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CommonViewModelFactory create(Provider<CommonRepository> repositoryProvider) {
    return new CommonViewModelFactory(repositoryProvider);
  }

  public static CommonViewModel newInstance(CommonRepository repository) {
    return new CommonViewModel(repository);
  }
}
