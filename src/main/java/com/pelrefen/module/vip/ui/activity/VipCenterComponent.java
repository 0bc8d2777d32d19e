/*
 * Declares the members-injection method for VipCenterActivity on the activity component, so the
 * activity's injected fields are filled when it is created.
 */
package com.pelrefen.module.vip.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point that Hilt_VipCenterActivity casts its component to.
 */
@OriginatingElement(topLevelClass = VipCenterActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipCenterComponent {
  void inject(VipCenterActivity activity);
}
