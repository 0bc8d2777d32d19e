/*
 * Installed in the fragment component, which therefore implements this interface.
 * injectLikeFragment fills the given fragment's injected fields.
 */
package com.pelrefen.module.user.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point that Hilt_LikeFragment casts its component to.
 */
@OriginatingElement(topLevelClass = LikeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LikeFragmentComponent {
  void injectLikeFragment(LikeFragment likeFragment);
}
