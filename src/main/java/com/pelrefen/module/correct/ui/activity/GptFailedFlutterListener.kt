/*
 * On a TextView click, dismisses the dialog when it is non-null. It then opens "memberCenterPage"
 * with a parameter map built by createParamsMap.
 */
package com.pelrefen.module.correct.ui.activity

import android.widget.TextView
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.utils.FlutterUtils

class GptFailedFlutterListener : BaseDialog.OnClickListener<TextView> {

    override fun onClick(dialog: BaseDialog?, view: TextView) {
        dialog?.dismiss()
        FlutterUtils.openFlutterPage("memberCenterPage", FlutterUtils.createParamsMap())
    }
}
