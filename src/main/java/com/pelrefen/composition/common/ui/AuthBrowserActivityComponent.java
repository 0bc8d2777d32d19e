/*
 * Declares the injection entry point, installed in the activity component, that fills
 * AuthBrowserActivity's injected members; Hilt_AuthBrowserActivity casts its component to this
 * type to call it.
 */
package com.pelrefen.composition.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AuthBrowserActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuthBrowserActivityComponent {
  void injectAuthBrowserActivity(AuthBrowserActivity authBrowserActivity);
}
