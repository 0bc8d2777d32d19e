/*
 * Holds the base addresses for the gateway and web pages, one string per environment. Only two
 * values run logic when read: the release gateway address and web_URL, whose getter returns
 * RELEASE_WEB_URL on both branches.
 */
package com.pelrefen.composition.common.constant

public object NetBaseUrlConstant {
  public val DEV_MAIN_URL: String = "https://test.api.example/gw/"

  public val DEMO_MAIN_URL: String = "https://demo.api.example/gw/"

  public val PRE_MAIN_URL: String = "https://pre.api.example/gw/"

  public val RELEASE_MAIN_URL: String = "https://api.example/gw/"
    get() {
      val MAIN_URL = field
      // When the stored address is empty, the first read throws NotImplementedError, so a build
      // without a configured address fails at once.
      if (MAIN_URL.isEmpty()) throw NotImplementedError("请求改你的 MAIN_URL 的值为自己的请求地址")
      return MAIN_URL
    }

  public val DEV_WEB_URL: String = "https://app.api.example/web-test/"

  public val RELEASE_WEB_URL: String = "https://app.api.example/web/"

  public val web_URL: String = "https://app.api.example/web/"
    get() {
      if (field.isEmpty()) return RELEASE_WEB_URL
      return RELEASE_WEB_URL
    }
}
