/*
 * Writes a CorrectApiService into an existing CorrectRepository's mApi field. injectMembers takes
 * one service from the provider on each call. The static injectMApi assigns the field directly and
 * is also used by CorrectRepositoryFactory.get.
 */
package com.pelrefen.module.correct.ui.repo;

import com.pelrefen.module.correct.net.CorrectApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CorrectRepositoryMembersInjector implements MembersInjector<CorrectRepository> {
  public final Provider<CorrectApiService> apiServiceProvider;

  public CorrectRepositoryMembersInjector(Provider<CorrectApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CorrectRepository> create(
      Provider<CorrectApiService> apiServiceProvider) {
    return new CorrectRepositoryMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CorrectRepository instance) {
    injectMApi(instance, apiServiceProvider.get());
  }

  /**
   * The annotation names the target field, and the direct assignment needs mApi to be reachable
   * from this package, so that field cannot be private.
   */
  @InjectedFieldSignature("com.pelrefen.module.correct.ui.repo.CorrectRepository.mApi")
  public static void injectMApi(CorrectRepository instance, CorrectApiService mApi) {
    instance.mApi = mApi;
  }
}
