package com.pelrefen.composition.common.ui;

import com.pelrefen.composition.common.ui.adapter.ImagePreviewAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import javax.inject.Provider;

import nb.g_2;

/**
 * Fills ImagePreviewActivity.adapter. The field is assigned directly, so it must stay reachable
 * from this package.
 */
@e_2
@r_2
public final class ImagePreviewActivityMembersInjector implements g_2<ImagePreviewActivity> {
  public final Provider<ImagePreviewAdapter> adapterProvider;

  public ImagePreviewActivityMembersInjector(Provider<ImagePreviewAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static g_2<ImagePreviewActivity> create(
      Provider<ImagePreviewAdapter> adapterProvider) {
    return new ImagePreviewActivityMembersInjector(adapterProvider);
  }

  @Override
  public void a(ImagePreviewActivity instance) {
    // Calls get once per injection, so each activity receives whatever the provider yields at that
    // moment.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.pelrefen.composition.common.ui.ImagePreviewActivity.adapter")
  public static void injectAdapter(ImagePreviewActivity instance, ImagePreviewAdapter adapter) {
    instance.adapter = adapter;
  }
}
