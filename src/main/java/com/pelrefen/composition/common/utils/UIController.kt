/*
 * An AgentWeb UI controller that keeps the hosting activity. It passes item-selection prompts and
 * messages on to the base implementation.
 */
package com.pelrefen.composition.common.utils

import android.app.Activity
import android.os.Handler
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.just.agentweb.AgentWebUIControllerImplBase

class UIController(activity: FragmentActivity) : AgentWebUIControllerImplBase() {
  private val mActivity: Activity

    init {
        mActivity = activity
    }

  /**
   * The view, url, items and callback go to the base class unchanged.
   */
  override fun onSelectItemsPrompt(
    view: WebView?,
    url: String?,
    items: Array<String>?,
    callback: Handler.Callback?,
  ) {
    super.onSelectItemsPrompt(view, url, items, callback)
  }

  override fun onShowMessage(message: String, from: String?) {
    super.onShowMessage(message, from)
    StringBuilder().append("message:").append(message)
  }
}
