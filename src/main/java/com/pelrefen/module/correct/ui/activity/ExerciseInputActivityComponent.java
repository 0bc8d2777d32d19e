/*
 * Declares the activity-component entry point that Hilt_ExerciseInputActivity.inject casts its
 * component to before handing over an ExerciseInputActivity for field injection.
 */
package com.pelrefen.module.correct.ui.activity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = ExerciseInputActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExerciseInputActivityComponent {
    void injectExerciseInputActivity(ExerciseInputActivity activity);
}
