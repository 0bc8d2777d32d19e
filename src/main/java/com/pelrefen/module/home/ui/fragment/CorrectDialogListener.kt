/*
 * Dialog listener that, on any selection, opens the Flutter practice record page with a fixed
 * "data" parameter of "1".
 */
package com.pelrefen.module.home.ui.fragment

import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.home.ui.widget.CorrectDialog

internal class CorrectDialogListener : CorrectDialog.OnListener {
    /**
     * The dialog and the selected id are both ignored.
     */
    override fun onSelected(dialog: BaseDialog?, id: Int) {
        // 打开练习记录页面
        val param = mapOf("data" to "1")
        FlutterUtils.openFlutterPage(
            "practiceRecordPage",
            FlutterUtils.createParamsMap(params = param)
        )
    }
}
