/*
 * Shows a web page in a BrowserView under a title bar, reached by its ARouter path and given a url
 * and a display name. initView reads both from the intent, puts the name in the left text view,
 * makes the back view finish the activity, and installs the page and chrome clients before loading
 * the url. Most client callbacks are empty; only a received page title is acted on.
 */
package com.pelrefen.composition.common.ui

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.widget.BrowserView
import com.pelrefen.composition.common.R
import com.pelrefen.composition.common.databinding.CommonBrowserActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_common/AuthBrowserActivity")
class AuthBrowserActivity : Hilt_AuthBrowserActivity<CommonBrowserActivityBinding, EmptyViewModel>() {

    @Autowired(name = "url")
    @JvmField
    var webUrl: String? = null


    @Autowired(name = "name")
    @JvmField
    var title: String? = ""

    override val mViewModel: EmptyViewModel by viewModels()

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    /**
     * Runs the inherited status bar setup first, then lets StatusBarUtils adjust the title bar and
     * colours the status bar base_white.
     */
    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_white))
    }

    override fun createVB(): CommonBrowserActivityBinding {
        return CommonBrowserActivityBinding.inflate(layoutInflater)
    }

    override fun CommonBrowserActivityBinding.initView() {
        // Intent extras "url" and "name", the same keys the fields are injected from.
        webUrl = intent.getStringExtra("url")
        title = intent.getStringExtra("name")
        // A missing name extra leaves title null, which the TextView shows as empty text.
        leftTextView.setText(title)
        backView.setOnSingleClickListener {
            finish()
        }
        // The block is skipped when the binding's BrowserView is null; otherwise the clients are
        // installed before the load, and webUrl!! throws a NullPointerException when the intent
        // had no url extra.
        BrowserView?.apply {
            setBrowserViewClient(AppBrowserViewClient())
            setBrowserChromeClient(AppBrowserChromeClient(this))
            loadUrl(webUrl!!)


        }
    }

    inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

        }

        override fun onPageFinished(view: WebView, url: String) {

        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            post {
            }
        }
    }

    inner class AppBrowserChromeClient(browserView: BrowserView) : BrowserView.BrowserChromeClient(browserView) {

        override fun onProgressChanged(view: WebView, newProgress: Int) {

        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            // Null titles are ignored; any other reported page title is passed to setTitle.
            if (title == null) {
                return
            }
            setTitle(title)
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        }

    }
}
