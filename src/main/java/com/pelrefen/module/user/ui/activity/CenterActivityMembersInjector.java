/*
 * Sets CenterActivity's dynamicUrlManager field. The instance keeps the provider it was built
 * with. injectMembers takes one DynamicUrlManager from that provider per call and hands it to the
 * static injectDynamicUrlManager, which also serves callers that already hold a manager.
 */
package com.pelrefen.module.user.ui.activity;

import com.pelrefen.composition.common.constant.DynamicUrlManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CenterActivityMembersInjector implements MembersInjector<CenterActivity> {
  public final Provider<DynamicUrlManager> dynamicUrlManagerProvider;

  public CenterActivityMembersInjector(Provider<DynamicUrlManager> dynamicUrlManagerProvider) {
    this.dynamicUrlManagerProvider = dynamicUrlManagerProvider;
  }

  public static MembersInjector<CenterActivity> create(Provider<DynamicUrlManager> dynamicUrlManagerProvider) {
    return new CenterActivityMembersInjector(dynamicUrlManagerProvider);
  }

  @Override
  public void injectMembers(CenterActivity instance) {
    // One get() per injected activity; whether the manager is shared depends on how the provider
    // is bound.
    injectDynamicUrlManager(instance, dynamicUrlManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.pelrefen.module.user.ui.activity.CenterActivity.dynamicUrlManager")
  public static void injectDynamicUrlManager(CenterActivity instance, DynamicUrlManager dynamicUrlManager) {
    // Writes the field directly, so CenterActivity.dynamicUrlManager must not be private.
    instance.dynamicUrlManager = dynamicUrlManager;
  }
}
