/*
 * Fills the two adapter fields of a CameraxActivity from providers. injectMembers asks each
 * provider for one instance and passes it to the matching static setter, mAdapter first and
 * adapter second. Either setter can also be called on its own to set a single field.
 */
package com.pelrefen.module.correct.ui.activity;

import com.pelrefen.module.correct.ui.adapter.CameraImageAdapter;
import com.pelrefen.module.correct.ui.adapter.GuidPreviewAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CameraxActivityMembersInjector implements MembersInjector<CameraxActivity> {
  /**
   * Supplies the CameraImageAdapter written to mAdapter; it is asked again on every injectMembers
   * call, so whether the activity gets a shared or a fresh adapter depends on this provider.
   */
  public final Provider<CameraImageAdapter> cameraImageAdapterProvider;

  public final Provider<GuidPreviewAdapter> guidPreviewAdapterProvider;

  public CameraxActivityMembersInjector(Provider<CameraImageAdapter> cameraImageAdapterProvider,
      Provider<GuidPreviewAdapter> guidPreviewAdapterProvider) {
    this.cameraImageAdapterProvider = cameraImageAdapterProvider;
    this.guidPreviewAdapterProvider = guidPreviewAdapterProvider;
  }

  public static MembersInjector<CameraxActivity> create(
      Provider<CameraImageAdapter> cameraImageAdapterProvider,
      Provider<GuidPreviewAdapter> guidPreviewAdapterProvider) {
    return new CameraxActivityMembersInjector(cameraImageAdapterProvider, guidPreviewAdapterProvider);
  }

  @Override
  public void injectMembers(CameraxActivity instance) {
    injectMAdapter(instance, cameraImageAdapterProvider.get());
    injectAdapter(instance, guidPreviewAdapterProvider.get());
  }

  @InjectedFieldSignature("com.pelrefen.module.correct.ui.activity.CameraxActivity.mAdapter")
  public static void injectMAdapter(CameraxActivity instance, CameraImageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  @InjectedFieldSignature("com.pelrefen.module.correct.ui.activity.CameraxActivity.adapter")
  public static void injectAdapter(CameraxActivity instance, GuidPreviewAdapter adapter) {
    instance.adapter = adapter;
  }
}
