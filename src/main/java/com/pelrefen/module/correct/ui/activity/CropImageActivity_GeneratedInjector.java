package com.pelrefen.module.correct.ui.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Activity component entry point whose single method fills CropImageActivity's injected fields.
 */
@OriginatingElement(
        topLevelClass = CropImageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CropImageActivity_GeneratedInjector {
    void injectCropImageActivity(CropImageActivity activity);
}
