package com.pelrefen.composition.common.ui;

import dc.a;

import fc.e_2;

/**
 * Injection entry point that Hilt_AuthBrowserActivity casts its component to.
 */
@a(topLevelClass = AuthBrowserActivity.class)
@e_2
@pb.e_2(rb.a.class)
public interface AuthBrowserActivityComponent {
  void injectAuthBrowserActivity(AuthBrowserActivity authBrowserActivity);
}
