package com.pelrefen.composition.common.ui.webview.client

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.pelrefen.composition.base.utils.aRouterJump
import com.just.agentweb.AgentWeb
import org.json.JSONObject

class AndroidInterface(agent: AgentWeb, context: Context, callback: Callback) {
    private val deliver: Handler = Handler(Looper.getMainLooper())
    private val agent: AgentWeb
    private val context: Context
    private var callback: Callback?

    /**
     * JS 调用 callAndroid(msg) 时进入这里，消息转到主线程处理
     *
     * @param msg JS 传入的协议消息(JSON)
     */
    @JavascriptInterface
    fun callAndroid(msg: String) {
        // Runs parseTreaty later on the main looper, so routing and the callback happen on the UI
        // thread while callAndroid returns at once to the WebView's bridge thread; JS gets no
        // result.
        deliver.post {
            val thread = Thread.currentThread()
            "main Thread:$thread"
            parseTreaty(msg)
        }
        val thread = Thread.currentThread()
        "Thread:$thread"
    }

    /**
     * 约定交互协议
     *
     * @param msg JS 传入的协议消息(JSON)
     */
    private fun parseTreaty(msg: String) {
        try {
            "msg===>:$msg"
            // A malformed msg throws here and is caught below; optString returns "" for a missing
            // key, so such a message matches no branch and is ignored.
            val `object` = JSONObject(msg)
            val action = `object`.optString("action")
            val target = `object`.optString("target")
            `object`.optString("name")
            `object`.optString("code")
            // Case is ignored: {"action":"OpenPage","target":"About"} still opens the about route.
            if ("openpage".equals(action, ignoreCase = true)) {
                if ("about".equals(target, ignoreCase = true)) {
                    aRouterJump("/module_user/AboutActivity")
                }
            } else if ("closepage".equals(action, ignoreCase = true)) {
                // closepage 不做处理
            } else if ("callmethod".equals(action, ignoreCase = true)) {
                // Only callmethod reaches the callback, which gets the action as sent and the
                // whole raw JSON.
                if (callback != null) {
                    if (callback != null) {
                        callback!!.onMessageReceived(action, msg)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors from parsing, routing or the callback are printed and swallowed.
            e.printStackTrace()
        }
    }

    /**
     * 反射类对象中的js代理方法回调函数
     */
    interface Callback {
        /**
         * 代理方法接收回调内容(@JavascriptInterface 修饰函数)
         *
         * @param action 协议中的 action
         * @param data   JS 传入的原始消息
         */
        fun onMessageReceived(action: String?, data: String?)
    }

    /**
     * Fills the fields declared above without initializers.
     */
    init {
        this.agent = agent
        this@AndroidInterface.context = context
        this.callback = callback
    }
}
