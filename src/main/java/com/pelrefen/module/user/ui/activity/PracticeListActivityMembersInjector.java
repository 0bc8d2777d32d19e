/*
 * Injects the one field PracticeListActivity requests. injectMembers pulls a PracticeAdapter from
 * the stored provider and hands it to the static injectPracticeAdapter, which writes it into the
 * activity.
 */
package com.pelrefen.module.user.ui.activity;

import com.pelrefen.module.user.ui.adapter.PracticeAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PracticeListActivityMembersInjector implements MembersInjector<PracticeListActivity> {
  public final Provider<PracticeAdapter> practiceAdapterProvider;

  public PracticeListActivityMembersInjector(Provider<PracticeAdapter> practiceAdapterProvider) {
    this.practiceAdapterProvider = practiceAdapterProvider;
  }

  public static MembersInjector<PracticeListActivity> create(Provider<PracticeAdapter> practiceAdapterProvider) {
    return new PracticeListActivityMembersInjector(practiceAdapterProvider);
  }

  @Override
  public void injectMembers(PracticeListActivity instance) {
    // The provider is queried on every call, so whether two injections share an adapter depends on
    // how PracticeAdapter is scoped.
    injectPracticeAdapter(instance, practiceAdapterProvider.get());
  }

  /**
   * The signature string ties this static method to the exact field it assigns.
   */
  @InjectedFieldSignature("com.pelrefen.module.user.ui.activity.PracticeListActivity.practiceAdapter")
  public static void injectPracticeAdapter(PracticeListActivity instance, PracticeAdapter practiceAdapter) {
    // Writes the field directly, so PracticeListActivity.practiceAdapter must not be private.
    instance.practiceAdapter = practiceAdapter;
  }
}
