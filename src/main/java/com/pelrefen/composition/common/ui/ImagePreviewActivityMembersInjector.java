/*
 * Supplies ImagePreviewActivity's adapter field from a provider. injectMembers takes one adapter
 * from adapterProvider per call and hands it to injectAdapter, which writes the field directly.
 * create builds the injector around a given provider.
 */
package com.pelrefen.composition.common.ui;

import com.pelrefen.composition.common.ui.adapter.ImagePreviewAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ImagePreviewActivityMembersInjector implements MembersInjector<ImagePreviewActivity> {
  public final Provider<ImagePreviewAdapter> adapterProvider;

  public ImagePreviewActivityMembersInjector(Provider<ImagePreviewAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ImagePreviewActivity> create(
      Provider<ImagePreviewAdapter> adapterProvider) {
    return new ImagePreviewActivityMembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ImagePreviewActivity instance) {
    // Calls get() on every injection; whether that returns a new or a shared adapter depends on
    // the provider's scope.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.pelrefen.composition.common.ui.ImagePreviewActivity.adapter")
  public static void injectAdapter(ImagePreviewActivity instance, ImagePreviewAdapter adapter) {
    instance.adapter = adapter;
  }
}
