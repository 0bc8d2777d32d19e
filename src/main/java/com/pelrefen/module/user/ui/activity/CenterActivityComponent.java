/*
 * Declares the hook through which the Hilt activity component sets CenterActivity's injected
 * members.
 */
package com.pelrefen.module.user.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point that Hilt_CenterActivity casts its component to.
 */
@OriginatingElement(topLevelClass = CenterActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CenterActivityComponent {
  /**
   * Installed in ActivityComponent, so that component implements it; inject() calls it once per
   * activity.
   */
  void injectCenterActivity(CenterActivity centerActivity);
}
