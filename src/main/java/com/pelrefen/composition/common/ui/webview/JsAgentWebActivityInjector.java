package com.pelrefen.composition.common.ui.webview;

import fc.e_2;

@e_2
@pb.e_2(rb.a.class)
@dc.a(topLevelClass = JsAgentWebActivity.class)
public interface JsAgentWebActivityInjector {
  /**
   * Called with the activity to fill its injected members before use.
   */
  void injectJsAgentWebActivity(JsAgentWebActivity jsAgentWebActivity);
}
