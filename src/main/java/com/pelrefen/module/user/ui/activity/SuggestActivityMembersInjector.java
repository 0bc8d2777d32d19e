/*
 * Injects SuggestActivity's one requested field. injectMembers obtains a GridImageAdapter from the
 * stored provider and hands it to the static injectGridImageAdapter, which writes it into the
 * activity.
 */
package com.pelrefen.module.user.ui.activity;

import com.pelrefen.module.user.ui.adapter.GridImageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SuggestActivityMembersInjector implements MembersInjector<SuggestActivity> {
  public final Provider<GridImageAdapter> gridImageAdapterProvider;

  public SuggestActivityMembersInjector(Provider<GridImageAdapter> gridImageAdapterProvider) {
    this.gridImageAdapterProvider = gridImageAdapterProvider;
  }

  public static MembersInjector<SuggestActivity> create(Provider<GridImageAdapter> gridImageAdapterProvider) {
    return new SuggestActivityMembersInjector(gridImageAdapterProvider);
  }

  @Override
  public void injectMembers(SuggestActivity instance) {
    // The provider is called on every injectMembers call, and its binding scope decides whether
    // the adapter instance is reused.
    injectGridImageAdapter(instance, gridImageAdapterProvider.get());
  }

  /**
   * The signature string identifies the exact field that this static method sets.
   */
  @InjectedFieldSignature("com.pelrefen.module.user.ui.activity.SuggestActivity.gridImageAdapter")
  public static void injectGridImageAdapter(SuggestActivity instance, GridImageAdapter gridImageAdapter) {
    // Writes the field directly, so SuggestActivity.gridImageAdapter must not be private.
    instance.gridImageAdapter = gridImageAdapter;
  }
}
