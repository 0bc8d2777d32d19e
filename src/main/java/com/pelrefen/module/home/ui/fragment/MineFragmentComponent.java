/*
 * Entry point installed in the fragment component. Casting that component to this type and calling
 * injectMineFragment injects MineFragment's members.
 */
package com.pelrefen.module.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MineFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragmentComponent {
  void injectMineFragment(MineFragment mineFragment);
}
