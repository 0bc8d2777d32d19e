/*
 * On a TextView click, dismisses the dialog if one was passed. It then opens "memberCenterPage"
 * through the default-parameters helper instead of building a parameter map.
 */
package com.pelrefen.module.correct.ui.activity

import android.widget.TextView
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.utils.FlutterUtils

class GptFailedDefaultParamsListener : BaseDialog.OnClickListener<TextView> {

    override fun onClick(dialog: BaseDialog?, view: TextView) {
        dialog?.dismiss()

        FlutterUtils.openFlutterPageWithDefaultParams("memberCenterPage")
    }
}
