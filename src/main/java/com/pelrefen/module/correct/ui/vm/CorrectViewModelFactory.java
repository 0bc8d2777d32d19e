/*
 * Creates CorrectViewModel instances by passing one repository from the provider into the view
 * model's constructor. create wraps a provider, while newInstance builds a view model from a
 * repository already in hand.
 */
package com.pelrefen.module.correct.ui.vm;

import com.pelrefen.module.correct.ui.repo.CorrectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CorrectViewModelFactory implements Factory<CorrectViewModel> {
  public final Provider<CorrectRepository> repositoryProvider;

  public CorrectViewModelFactory(Provider<CorrectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CorrectViewModel get() {
    // The provider is asked again on each call, so whether repositories are shared depends on that
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static CorrectViewModelFactory create(Provider<CorrectRepository> repositoryProvider) {
    return new CorrectViewModelFactory(repositoryProvider);
  }

  public static CorrectViewModel newInstance(CorrectRepository repository) {
    return new CorrectViewModel(repository);
  }
}
