/*
 * Receives the WeChat payment response through the inherited callback, forwards its error code to
 * Flutter as a payStatus event, shows a toast for the success, error and cancel codes, then closes
 * the activity.
 */
package com.pelrefen.shubao.wxapi

import com.pelrefen.composition.common.utils.FlutterBridgeUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.hjq.toast.Toaster

class WXPayEntryActivity : WXCallbackActivity() {

    private val TAG = "WXPayEntryActivity"



    private fun sendEventToFlutter(status: Int){

        // The code goes under the key status as a string, so the Flutter side must parse it back
        // to a number.
        val map = hashMapOf(Pair("status",status.toString()))
        FlutterBridgeUtils.sendEventToFlutter("nativeToFlutterMessage","payStatus",map)
    }

    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
        val errCode = resp!!.errCode
        "onPayFinish, errCode = $errCode"

        // Sent before the toast branch, so Flutter gets codes that have no toast case too.
        sendEventToFlutter(resp.errCode)

        when (resp.errCode) {
            // 正常返回结果
            BaseResp.ErrCode.ERR_OK -> {
                Toaster.show("支付成功")
            }
            // 发生错误
            BaseResp.ErrCode.ERR_COMM -> {
                Toaster.show("支付错误")
            }
            // 用户取消
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toaster.show("取消支付")
            }
        }

      // Runs for every code, including unmatched ones that show no toast.
      finish()

    }
}
