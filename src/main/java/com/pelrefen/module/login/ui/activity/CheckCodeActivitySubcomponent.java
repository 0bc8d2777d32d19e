package com.pelrefen.module.login.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CheckCodeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckCodeActivitySubcomponent {
  /**
   * Hilt sets CheckCodeActivity's injected fields through this method of the activity component.
   */
  void injectCheckCodeActivity(CheckCodeActivity activity);
}
