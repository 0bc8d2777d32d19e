/*
 * Declares the entry point, installed in the activity component, that Hilt_CameraxActivity.inject
 * casts its component to so a CameraxActivity can receive its fields.
 */
package com.pelrefen.module.correct.ui.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = CameraxActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraxActivityComponent {
    void injectCameraxActivity(CameraxActivity activity);
}
