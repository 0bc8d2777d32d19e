/*
 * Fills SuggestListActivity's only injected field. injectMembers asks the stored provider for a
 * SuggestListAdapter and passes it to the static injectSuggestListAdapter, which assigns it to the
 * activity.
 */
package com.pelrefen.module.user.ui.activity;

import com.pelrefen.module.user.ui.adapter.SuggestListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SuggestListActivityMembersInjector implements MembersInjector<SuggestListActivity> {
  public final Provider<SuggestListAdapter> suggestListAdapterProvider;

  public SuggestListActivityMembersInjector(Provider<SuggestListAdapter> suggestListAdapterProvider) {
    this.suggestListAdapterProvider = suggestListAdapterProvider;
  }

  public static MembersInjector<SuggestListActivity> create(Provider<SuggestListAdapter> suggestListAdapterProvider) {
    return new SuggestListActivityMembersInjector(suggestListAdapterProvider);
  }

  @Override
  public void injectMembers(SuggestListActivity instance) {
    // The provider, not a fixed adapter, is held, so each injection asks it again, and the
    // binding's scope decides whether the result is shared.
    injectSuggestListAdapter(instance, suggestListAdapterProvider.get());
  }

  /**
   * The annotation links this static method to the exact field it writes.
   */
  @InjectedFieldSignature("com.pelrefen.module.user.ui.activity.SuggestListActivity.suggestListAdapter")
  public static void injectSuggestListAdapter(SuggestListActivity instance, SuggestListAdapter suggestListAdapter) {
    // Writes the field directly, so SuggestListActivity.suggestListAdapter must not be private.
    instance.suggestListAdapter = suggestListAdapter;
  }
}
