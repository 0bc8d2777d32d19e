/*
 * Declares the member-injection entry point for JsAgentWebActivity in the activity component;
 * calling injectJsAgentWebActivity fills that activity's injected fields.
 */
package com.pelrefen.composition.common.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = JsAgentWebActivity.class)
public interface JsAgentWebActivityInjector {
  void injectJsAgentWebActivity(JsAgentWebActivity jsAgentWebActivity);
}
