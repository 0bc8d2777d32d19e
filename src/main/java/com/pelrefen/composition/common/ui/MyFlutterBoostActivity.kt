/*
 * Hosts a Flutter Boost page and handles "flutterToNativeMessage" events from Flutter, dispatching
 * on the event's "method" value and replying through FlutterBridgeUtils on
 * "nativeToFlutterMessage". The "play" and "stop" methods drive speech playback: a NativeNui TTS
 * engine streams audio chunks into an AliAudioPlayer, and the player's start and finish callbacks
 * report playStatus "1" or "0" back to Flutter. Other methods start WeChat payment, open a WeChat
 * customer-service chat, or clear the session and return to the home screen. The listener is
 * registered in onCreate and removed in onDestroy, which also releases the player and the engine.
 */
package com.pelrefen.composition.common.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.NativeNui
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.VoiceUtil
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.common.ui.widget.AliAudioPlayer
import com.pelrefen.composition.common.ui.widget.PlayStateListener
import com.pelrefen.composition.common.utils.FlutterBridgeUtils
import com.hjq.toast.Toaster
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/lib_common/MyFlutterBoostActivity")
class MyFlutterBoostActivity : FlutterBoostActivity() {

    /**
     * Set only when tts_initialize returns 0 and cleared in onDestroy, so a failed initialization
     * is retried on the next play request.
     */
    var initialized: Boolean = false
    var nui_tts_instance = NativeNui(Constants.ModeType.MODE_TTS)
    /**
     * Set by the player callbacks and by stop(); the listener uses it to ignore "play" while audio
     * is playing and "stop" while nothing is.
     */
    var isPlaying = false;
    private var remover: ListenerRemover? = null;
    /**
     * Each callback updates isPlaying at once and posts the status update to Flutter on the main
     * dispatcher.
     */
    private val mAudioTrack = AliAudioPlayer(object : PlayStateListener {
        override fun playOver() {
            isPlaying = false
            CoroutineScope(Dispatchers.Main).launch {
                sendEventToFlutter("0")
            }
        }

        override fun playStart() {
            isPlaying = true
            CoroutineScope(Dispatchers.Main).launch {
                sendEventToFlutter("1")
            }
        }
    })

    private var listener = EventListener { key, values ->
        if (key == "flutterToNativeMessage") {
            val method = values["method"]
            val args = values["data"]
            // Throws before any method is matched if "data" is absent or is not a HashMap.
            args as HashMap<*, *>
            if (method == "play") {
                if (isPlaying)
                    return@EventListener
                // A missing key is rendered by the template as the text "null", which is not
                // empty, so the check below only rejects keys whose value is an empty string.
                val token = "${args["token"]}"
                val text = "${args["text"]}"
                if (token.isNotEmpty() && text.isNotEmpty()) {
                    initVoice(token, text)
                } else {
                    val data = hashMapOf("type" to "play", "msg" to "token缺失")
                    FlutterBridgeUtils.sendEventToFlutter("nativeToFlutterMessage", "error", data)
                }
            } else if (method == "stop") {
                if (!isPlaying)
                    return@EventListener;
                stop()
            } else if (method == "wxPay") {
                val appId = "${args["appId"]}"
                val partnerId = "${args["partnerId"]}"
                val prepayId = "${args["prepayId"]}"
                val nonceStr = "${args["nonceStr"]}"
                val timesTamp = "${args["timesTamp"]}"
                val sign = "${args["sign"]}"
                // When WeChat is installed, the app id is registered and a PayReq is built from
                // the Flutter arguments plus the fixed package value.
                if (isWxAppInstalled(appId)) {
                    //将APPID注册到微信平台
                    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, appId)
                    iwxapi.registerApp(appId)
                    //创建微信支付信息类
                    val req = PayReq()
                    //应用ID
                    req.appId = appId
                    //商家ID
                    req.partnerId = partnerId
                    //预支付交易会话ID
                    req.prepayId = prepayId
                    //扩展字段（固定值Sign=WXPay）
                    req.packageValue = "Sign=WXPay"
                    //随机字符串
                    req.nonceStr = nonceStr
                    //时间戳
                    req.timeStamp = timesTamp
                    //签名
                    req.sign = sign
                    //发起请求
                    iwxapi.sendReq(req)
                } else {
                    // Status "4" tells Flutter the payment could not start because WeChat is
                    // missing; a toast is shown as well.
                    val data = hashMapOf("status" to "4")
                    FlutterBridgeUtils.sendEventToFlutter("nativeToFlutterMessage", "payStatus", data);
                    Toaster.show("仅支持微信支付，请安装微信后重试")
                }
            } else if (method == "wxService") {
                val appId = "${args["appId"]}"
                val cropId = "${args["cropId"]}"
                val kfUrl = "${args["kfUrl"]}"
                if (isWxAppInstalled(appId)) {
                    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, appId)
                    // Below this supported API level no request is sent and Flutter gets no reply.
                    if (iwxapi.wxAppSupportAPI >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()
                        req.corpId = cropId
                        req.url = kfUrl
                        iwxapi.sendReq(req)
                    }
                } else {
                    Toaster.show("请安装微信后重试")
                }
            } else if (method == "logOut") {
                // logOut, closeAccount and ban all take the same steps: clear the stored session,
                // route to the home activity and finish this one.
                SpUtils.logOut()
                aRouterJump("/module_home/MainActivity")
                finish()
            } else if (method == "closeAccount") {
                SpUtils.logOut()
                aRouterJump("/module_home/MainActivity")
                finish()
            } else if (method == "ban") {
                SpUtils.logOut()
                aRouterJump("/module_home/MainActivity")
                finish()
            }
        }
    };

    /**
     * The engine is initialized lazily on the first request with a ticket built from the token;
     * later calls go straight to play. If initialization fails, the parameters are still set, but
     * nothing plays and no error reaches Flutter.
     */
    private fun initVoice(token: String, ttsText: String) {
        if (initialized) {
            play(ttsText)
            return
        }
        var ret: Int;
        ret = nui_tts_instance.tts_initialize(object : INativeTtsCallback {
            override fun onTtsEventCallback(event: INativeTtsCallback.TtsEvent, task_id: String, ret_code: Int) {
                // Engine events are mapped onto the player: START and RESUME start it, END and
                // ERROR stop it, and PAUSE pauses it.
                if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_START) {
                    mAudioTrack.startPlay()
                } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_END) {
                    mAudioTrack.stopPlay(true)
                } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE) {
                    mAudioTrack.pausePlay()
                } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME) {
                    mAudioTrack.startPlay()
                } else if (event == INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR) {
                    mAudioTrack.stopPlay(true)
                    nui_tts_instance.getparamTts("error_msg")
                }
            }

            override fun onTtsVolCallback(vol: Int) {

            }

            override fun onTtsDataCallback(info: String, info_len: Int, data: ByteArray) {
                // Only non-empty audio chunks are written to the player.
                if (data.isNotEmpty()) {
                    mAudioTrack.writeData(data)
                }
            }
        }, VoiceUtil.getTicket(this, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true)
        if (ret == 0) {
            initialized = true;
        }
        // 配置TTS参数
        nui_tts_instance.setparamTts("font_name", "siqi");
        // The engine and the player are both set to 16000 so that the PCM data is played at the
        // rate it was produced.
        nui_tts_instance.setparamTts("sample_rate", "16000");
        mAudioTrack.setSampleRate(16000);
        nui_tts_instance.setparamTts("enable_subtitle", "0");
        if (initialized) {
            play(ttsText)
        }
    }

    private fun play(ttsText: String) {
        var text = ttsText;
        // Text longer than 300 characters switches tts_version to "1"; for example, 301 characters
        // selects "1" and 300 selects "0".
        if (nui_tts_instance.getUtf8CharsNum(text) > 300) {
            nui_tts_instance.setparamTts("tts_version", "1");
        } else {
            nui_tts_instance.setparamTts("tts_version", "0");
        }
        nui_tts_instance.startTts("1", "", text);
    }

    /**
     * Status "1" means playback started; "0" means it finished or was stopped.
     */
    private fun sendEventToFlutter(status: String) {
        val data = hashMapOf("status" to status)
        FlutterBridgeUtils.sendEventToFlutter("nativeToFlutterMessage", "playStatus", data);
    }

    /**
     * Stops the player directly and reports "0" itself, without waiting for the playOver callback.
     */
    private fun stop() {
        isPlaying = false
        mAudioTrack.stopPlayback()
        CoroutineScope(Dispatchers.Main).launch {
            sendEventToFlutter("0")
        }
    }

    /**
     * Builds a separate API instance, registers the given app id and returns the SDK's installed
     * check.
     */
    fun isWxAppInstalled(appId: String?): Boolean {
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(appId)
        return api.isWXAppInstalled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The remover is kept so that onDestroy can detach this listener.
        remover = FlutterBoost.instance().addEventListener("flutterToNativeMessage", listener)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The listener is removed before the player and engine are released, so no later Flutter event
     * reaches released objects; initialized is reset so any later use would initialize again.
     */
    override fun onDestroy() {
        super.onDestroy()
        remover?.remove()
        mAudioTrack.stopPlayback();
        mAudioTrack.release();
        nui_tts_instance.tts_release()
        initialized = false
    }

}
