/*
 * On a TextView click, dismisses the dialog when present and then opens "memberCenterPage" through
 * the default-parameters helper. The clicked view is ignored.
 */
package com.pelrefen.module.correct.ui.activity

import android.widget.TextView
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.utils.FlutterUtils

class MemberDataFlutterListener : BaseDialog.OnClickListener<TextView> {

    override fun onClick(dialog: BaseDialog?, view: TextView) {
        dialog?.dismiss()
        FlutterUtils.openFlutterPageWithDefaultParams("memberCenterPage")
    }
}
