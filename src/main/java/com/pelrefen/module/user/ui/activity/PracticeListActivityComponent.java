/*
 * Installed in the activity component, so Hilt's activity component implements this interface.
 * Calling injectPracticeListActivity on it fills the given activity's injected fields.
 */
package com.pelrefen.module.user.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point that Hilt_PracticeListActivity casts its component to.
 */
@OriginatingElement(topLevelClass = PracticeListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PracticeListActivityComponent {
  void injectPracticeListActivity(PracticeListActivity practiceListActivity);
}
