package com.pelrefen.composition.common.ui;

import dc.a;

import fc.e_2;

/**
 * Injection entry point that Hilt_BrowserActivity casts its component to.
 */
@a(topLevelClass = BrowserActivity.class)
@e_2
@pb.e_2(rb.a.class)
public interface BrowserActivityComponent {
  void injectBrowserActivity(BrowserActivity browserActivity);
}
