/*
 * Entry point installed in the activity component: Hilt_MainActivity casts its component to this
 * type and calls injectMainActivity to fill MainActivity's injected members.
 */
package com.pelrefen.module.home.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityComponent {
  void injectMainActivity(MainActivity mainActivity);
}
