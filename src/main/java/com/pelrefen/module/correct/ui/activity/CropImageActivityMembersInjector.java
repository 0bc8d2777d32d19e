/*
 * Sets the CropCameraImageAdapter field mAdapter of a CropImageActivity. injectMembers fetches one
 * adapter from the stored provider and passes it to the static injectMAdapter, which callers may
 * also use directly.
 */
package com.pelrefen.module.correct.ui.activity;

import com.pelrefen.module.correct.ui.adapter.CropCameraImageAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CropImageActivityMembersInjector implements MembersInjector<CropImageActivity> {
  /**
   * Read on every injectMembers call; create and the constructor only store it, so no adapter
   * exists until injection runs.
   */
  public final Provider<CropCameraImageAdapter> cropCameraImageAdapterProvider;

  public CropImageActivityMembersInjector(
      Provider<CropCameraImageAdapter> cropCameraImageAdapterProvider) {
    this.cropCameraImageAdapterProvider = cropCameraImageAdapterProvider;
  }

  public static MembersInjector<CropImageActivity> create(
      Provider<CropCameraImageAdapter> cropCameraImageAdapterProvider) {
    return new CropImageActivityMembersInjector(cropCameraImageAdapterProvider);
  }

  @Override
  public void injectMembers(CropImageActivity instance) {
    injectMAdapter(instance, cropCameraImageAdapterProvider.get());
  }

  @InjectedFieldSignature("com.pelrefen.module.correct.ui.activity.CropImageActivity.mAdapter")
  public static void injectMAdapter(CropImageActivity instance,
      CropCameraImageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
