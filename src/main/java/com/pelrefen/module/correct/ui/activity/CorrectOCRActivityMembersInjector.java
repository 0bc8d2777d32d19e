/*
 * Sets the single OcrImageAdapter field of a CorrectOCRActivity. injectMembers takes one adapter
 * from the stored provider and passes it to the static injectMAdapter, which can also be called on
 * its own.
 */
package com.pelrefen.module.correct.ui.activity;

import com.pelrefen.module.correct.ui.adapter.OcrImageAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CorrectOCRActivityMembersInjector implements MembersInjector<CorrectOCRActivity> {
  /**
   * Asked again on each injectMembers call; whether the same adapter comes back depends on the
   * provider given to the constructor or to create.
   */
  public final Provider<OcrImageAdapter> ocrImageAdapterProvider;

  public CorrectOCRActivityMembersInjector(Provider<OcrImageAdapter> ocrImageAdapterProvider) {
    this.ocrImageAdapterProvider = ocrImageAdapterProvider;
  }

  public static MembersInjector<CorrectOCRActivity> create(
      Provider<OcrImageAdapter> ocrImageAdapterProvider) {
    return new CorrectOCRActivityMembersInjector(ocrImageAdapterProvider);
  }

  @Override
  public void injectMembers(CorrectOCRActivity instance) {
    injectMAdapter(instance, ocrImageAdapterProvider.get());
  }

  @InjectedFieldSignature("com.pelrefen.module.correct.ui.activity.CorrectOCRActivity.mAdapter")
  public static void injectMAdapter(CorrectOCRActivity instance, OcrImageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
