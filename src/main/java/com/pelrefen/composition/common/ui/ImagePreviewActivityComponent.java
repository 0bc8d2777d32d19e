/*
 * Declares the entry point, installed in the activity component, that fills ImagePreviewActivity's
 * injected members; Hilt_ImagePreviewActivity casts its component to this type to call it.
 */
package com.pelrefen.composition.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ImagePreviewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImagePreviewActivityComponent {
  void injectImagePreviewActivity(ImagePreviewActivity imagePreviewActivity);
}
