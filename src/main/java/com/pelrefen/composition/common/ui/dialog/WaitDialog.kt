/*
 * Builds a non-cancelable, undimmed wait dialog on BaseDialog.Builder. init sets its layout and
 * style first, then setMessage fills the message view.
 */
package com.pelrefen.composition.common.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.R

class WaitDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Lazy, so the view is looked up only after init has set the content view.
         */
        private val messageView : TextView? by lazy { findViewById(R.id.tv_wait_message) }

        init {
            setContentView(R.layout.common_wait_dialog)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(false)
            setCancelable(false)
        }

        fun setMessage(@StringRes id: Int): WaitDialog.Builder {
            return setMessage(getString(id))
        }
        fun setMessage(text: CharSequence?): WaitDialog.Builder {
            messageView?.text = text
            // Null text hides the view with GONE, so no empty message row is shown.
            messageView?.visibility = if (text == null) View.GONE else View.VISIBLE
            return this
        }
    }
}
