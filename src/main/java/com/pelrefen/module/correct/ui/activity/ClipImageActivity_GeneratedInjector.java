package com.pelrefen.module.correct.ui.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Activity component entry point whose single method fills ClipImageActivity's injected fields.
 */
@OriginatingElement(
        topLevelClass = ClipImageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClipImageActivity_GeneratedInjector {
    void injectClipImageActivity(ClipImageActivity activity);
}
