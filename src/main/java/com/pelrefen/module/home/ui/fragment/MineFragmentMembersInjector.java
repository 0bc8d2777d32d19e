/*
 * Sets MineFragment's dynamicUrlManager field. injectMembers pulls a DynamicUrlManager from the
 * provider given to create() or the constructor and passes it to injectDynamicUrlManager, which
 * writes the field.
 */
package com.pelrefen.module.home.ui.fragment;

import com.pelrefen.composition.common.constant.DynamicUrlManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  public final Provider<DynamicUrlManager> dynamicUrlManagerProvider;

  public MineFragmentMembersInjector(Provider<DynamicUrlManager> dynamicUrlManagerProvider) {
    this.dynamicUrlManagerProvider = dynamicUrlManagerProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<DynamicUrlManager> dynamicUrlManagerProvider) {
    return new MineFragmentMembersInjector(dynamicUrlManagerProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A fresh get() happens per injection. Whether fragments share one DynamicUrlManager is
    // decided by the provider, not here.
    injectDynamicUrlManager(instance, dynamicUrlManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set from outside with any DynamicUrlManager. The
   * annotation records which field it targets.
   */
  @InjectedFieldSignature("com.pelrefen.module.home.ui.fragment.MineFragment.dynamicUrlManager")
  public static void injectDynamicUrlManager(MineFragment instance,
      DynamicUrlManager dynamicUrlManager) {
    instance.dynamicUrlManager = dynamicUrlManager;
  }
}
