package com.pelrefen.module.correct.ui.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Activity component entry point whose single method fills ContextInputActivity's injected fields.
 */
@OriginatingElement(
        topLevelClass = ContextInputActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContextInputActivity_GeneratedInjector {
    void injectContextInputActivity(ContextInputActivity activity);
}
