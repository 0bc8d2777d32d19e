package com.pelrefen.composition.common.ui;

import dc.a;

import fc.e_2;

/**
 * Injection entry point that Hilt_ImagePreviewActivity casts its component to.
 */
@a(topLevelClass = ImagePreviewActivity.class)
@e_2
@pb.e_2(rb.a.class)
public interface ImagePreviewActivityComponent {
  void injectImagePreviewActivity(ImagePreviewActivity imagePreviewActivity);
}
