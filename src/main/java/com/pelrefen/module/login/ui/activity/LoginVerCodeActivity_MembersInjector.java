/*
 * Sets LoginVerCodeActivity's dynamicUrlManager field from a provider given at construction.
 * injectMembers takes one value from the provider per call and passes it to the static
 * injectDynamicUrlManager, which code holding a manager already can also call directly.
 */
package com.pelrefen.module.login.ui.activity;

import com.pelrefen.composition.common.constant.DynamicUrlManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginVerCodeActivity_MembersInjector implements MembersInjector<LoginVerCodeActivity> {
  public final Provider<DynamicUrlManager> dynamicUrlManagerProvider;

  public LoginVerCodeActivity_MembersInjector(Provider<DynamicUrlManager> dynamicUrlManagerProvider) {
    this.dynamicUrlManagerProvider = dynamicUrlManagerProvider;
  }

  public static MembersInjector<LoginVerCodeActivity> create(
      Provider<DynamicUrlManager> dynamicUrlManagerProvider) {
    return new LoginVerCodeActivity_MembersInjector(dynamicUrlManagerProvider);
  }

  @Override
  public void injectMembers(LoginVerCodeActivity instance) {
    // get() runs on every injection, so whether activities share one manager depends on how the
    // provider is bound.
    injectDynamicUrlManager(instance, dynamicUrlManagerProvider.get());
  }

  @InjectedFieldSignature("com.pelrefen.module.login.ui.activity.LoginVerCodeActivity.dynamicUrlManager")
  public static void injectDynamicUrlManager(LoginVerCodeActivity instance,
      DynamicUrlManager dynamicUrlManager) {
    // The field is assigned directly, so it has to be visible from this class and cannot be
    // private.
    instance.dynamicUrlManager = dynamicUrlManager;
  }
}
