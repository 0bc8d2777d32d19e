/*
 * Declares the entry point, installed in the activity component, that fills BrowserActivity's
 * injected members; Hilt_BrowserActivity casts its component to this type.
 */
package com.pelrefen.composition.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BrowserActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowserActivityComponent {
  void injectBrowserActivity(BrowserActivity browserActivity);
}
