package com.pelrefen.module.correct.ui.activity;

import codegen.OriginatingElement;

import components.ActivityComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Activity component entry point whose single method fills ExerciseInputActivity's injected
 * fields.
 */
@OriginatingElement(
        topLevelClass = ExerciseInputActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExerciseInputActivity_GeneratedInjector {
    void injectExerciseInputActivity(ExerciseInputActivity activity);
}
