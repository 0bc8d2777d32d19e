/*
 * Supplies RefundActivity's single injected field. injectMembers asks the provider for a
 * RefundAdapter and passes it to the static injectRefundAdapter, which assigns it.
 */
package com.pelrefen.module.user.ui.activity;

import com.pelrefen.module.user.ui.adapter.RefundAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RefundActivityMembersInjector implements MembersInjector<RefundActivity> {
  public final Provider<RefundAdapter> refundAdapterProvider;

  public RefundActivityMembersInjector(Provider<RefundAdapter> refundAdapterProvider) {
    this.refundAdapterProvider = refundAdapterProvider;
  }

  public static MembersInjector<RefundActivity> create(Provider<RefundAdapter> refundAdapterProvider) {
    return new RefundActivityMembersInjector(refundAdapterProvider);
  }

  @Override
  public void injectMembers(RefundActivity instance) {
    // The provider is asked again on each injection, so the adapter is new or shared depending on
    // its binding's scope.
    injectRefundAdapter(instance, refundAdapterProvider.get());
  }

  /**
   * The annotation names the exact field this static method writes.
   */
  @InjectedFieldSignature("com.pelrefen.module.user.ui.activity.RefundActivity.refundAdapter")
  public static void injectRefundAdapter(RefundActivity instance, RefundAdapter refundAdapter) {
    // Writes the field directly, so RefundActivity.refundAdapter must not be private.
    instance.refundAdapter = refundAdapter;
  }
}
