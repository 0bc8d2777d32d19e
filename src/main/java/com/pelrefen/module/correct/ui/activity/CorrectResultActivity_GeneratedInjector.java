package com.pelrefen.module.correct.ui.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Activity component entry point whose single method fills CorrectResultActivity's injected
 * fields.
 */
@OriginatingElement(
        topLevelClass = CorrectResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CorrectResultActivity_GeneratedInjector {
    void injectCorrectResultActivity(CorrectResultActivity activity);
}
