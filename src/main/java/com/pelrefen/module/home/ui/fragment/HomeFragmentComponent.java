/*
 * Entry point in the fragment component: HomeFragment's component is cast to this type and
 * injectHomeFragment fills the fragment's injected members.
 */
package com.pelrefen.module.home.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentComponent {
  void injectHomeFragment(HomeFragment homeFragment);
}
