/*
 * Builds CorrectRepository instances for dependency injection. get creates the repository with its
 * no-argument constructor and then fills its mApi field from the stored CorrectApiService
 * provider.
 */
package com.pelrefen.module.correct.ui.repo;

import com.pelrefen.module.correct.net.CorrectApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CorrectRepositoryFactory implements Factory<CorrectRepository> {
  public final Provider<CorrectApiService> apiServiceProvider;

  public CorrectRepositoryFactory(Provider<CorrectApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CorrectRepository get() {
    CorrectRepository instance = newInstance();
    // The service arrives only through this field injection, so a repository from newInstance
    // alone keeps mApi null.
    CorrectRepositoryMembersInjector.injectMApi(instance, apiServiceProvider.get());
    return instance;
  }

  public static CorrectRepositoryFactory create(Provider<CorrectApiService> apiServiceProvider) {
    return new CorrectRepositoryFactory(apiServiceProvider);
  }

  public static CorrectRepository newInstance() {
    return new CorrectRepository();
  }
}
