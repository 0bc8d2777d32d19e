package com.pelrefen.module.login.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProtocolActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProtocolActivitySubcomponent {
  /**
   * Hilt sets ProtocolActivity's injected fields through this method of the activity component.
   */
  void injectProtocolActivity(ProtocolActivity activity);
}
