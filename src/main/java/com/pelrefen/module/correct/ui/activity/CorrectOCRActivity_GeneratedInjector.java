package com.pelrefen.module.correct.ui.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Activity component entry point whose single method fills CorrectOCRActivity's injected fields.
 */
@OriginatingElement(
        topLevelClass = CorrectOCRActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CorrectOCRActivity_GeneratedInjector {
    void injectCorrectOCRActivity(CorrectOCRActivity activity);
}
