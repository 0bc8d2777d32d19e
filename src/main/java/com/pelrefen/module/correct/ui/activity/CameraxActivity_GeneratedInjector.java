package com.pelrefen.module.correct.ui.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Activity component entry point whose single method fills CameraxActivity's injected fields.
 */
@OriginatingElement(
        topLevelClass = CameraxActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraxActivity_GeneratedInjector {
    void injectCameraxActivity(CameraxActivity activity);
}
