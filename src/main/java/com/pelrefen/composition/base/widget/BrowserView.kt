/*
 * A WebView that turns on JavaScript, DOM storage, viewport-meta layout and compatible mixed
 * content as it is constructed, and accepts only this file's client subclasses.
 */
package com.pelrefen.composition.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 浏览器控件：开启 JavaScript、DOM 存储，页面内的链接在本控件中打开
 */
class BrowserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Lets HTTPS pages load some insecure subresources the way common browsers do, instead of
        // blocking all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Together these honour the page's viewport meta tag and zoom out so the page first fits
        // the view's width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }

    fun setBrowserViewClient(client: BrowserViewClient) {
        // The parameter type limits the client to BrowserViewClient and its subclasses.
        webViewClient = client
    }

    fun setBrowserChromeClient(client: BrowserChromeClient) {
        webChromeClient = client
    }

    /**
     * 页面跳转默认在当前控件中加载
     */
    open class BrowserViewClient : WebViewClient()

    /**
     * Subclasses get the BrowserView they serve through webView.
     */
    open class BrowserChromeClient(protected val webView: BrowserView) : WebChromeClient()
}
