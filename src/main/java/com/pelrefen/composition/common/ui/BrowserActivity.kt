/*
 * Shows a web page in a BrowserView under a title bar. The route injects webUrl and title.
 * initView then puts the title in the bar's left text, wires the back view to finish the activity
 * and loads the URL. Of the inner web clients, only the received-title handler acts, copying page
 * titles into the activity title. Injection must come before initView, because webUrl is
 * dereferenced there with !!.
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
@Route(path = "/module_common/BrowserActivity")
class BrowserActivity : Hilt_BrowserActivity<CommonBrowserActivityBinding, EmptyViewModel>() {
    /**
     * Null until the "webUrl" extra is injected, and initView needs it to be non-null.
     */
    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = null

    /**
     * The empty-string default stays when the extra is absent, so the bar then shows no text.
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = ""

    override val mViewModel: EmptyViewModel by viewModels()

    override fun setStatusBar() {
        // Runs the base status-bar setup first, then hands the title bar to StatusBarUtils and
        // colors the status bar white.
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_white))
    }

    override fun createVB(): CommonBrowserActivityBinding {
        return CommonBrowserActivityBinding.inflate(layoutInflater)
    }

    override fun CommonBrowserActivityBinding.initView() {
        leftTextView.text = title
        backView.setOnSingleClickListener {
            finish()
        }
        // The safe call skips client setup and loading when the binding has no BrowserView.
        this.BrowserView?.apply {
            setBrowserViewClient(AppBrowserViewClient())
            // The chrome client is given this same BrowserView it will serve.
            setBrowserChromeClient(AppBrowserChromeClient(this))
            // Throws NullPointerException when no webUrl was routed in.
            this.loadUrl(this@BrowserActivity.webUrl!!)
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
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

    inner class AppBrowserChromeClient(view: BrowserView) : BrowserView.BrowserChromeClient(view) {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            // A null title is ignored. Otherwise the page's title replaces the activity title,
            // while leftTextView keeps the routed title.
            if (title == null) return
            this@BrowserActivity.setTitle(title)
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        }
    }

}
