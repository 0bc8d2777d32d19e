/*
 * Handles the content-detail dialog's cancel callback with an empty body, so cancelling does
 * nothing further.
 */
package com.pelrefen.module.correct.ui.activity

import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.correct.ui.widget.ContentDetailDialog

class ContentDetailDismissListener() : ContentDetailDialog.OnListener{
    override fun onCancel(dialog: BaseDialog?) {

    }

}
