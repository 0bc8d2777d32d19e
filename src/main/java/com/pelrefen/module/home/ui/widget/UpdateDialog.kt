/*
 * Builds an app-update dialog that shows a title and content and, on confirm, uses XUpdate to
 * download the file at the URL stored by setDownUrl. During the download the button row is hidden
 * and a panel with a progress bar and a percentage label is shown. On error the buttons come back
 * so the user can try again. On completion the listener receives the file and the dialog closes.
 * setType decides whether the update can be skipped.
 */
package com.pelrefen.module.home.ui.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.home.R

import java.io.File

import kotlin.math.roundToInt

import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener

class UpdateDialog {
    interface OnListener {
        fun onCancel(dialog: BaseDialog?) {}
        fun onCompleted(dialog: BaseDialog?, file: File)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), Runnable,
        BaseDialog.OnShowListener,
        BaseDialog.OnDismissListener {

        private var listener: OnListener? = null
        private val titleView: TextView? by lazy { findViewById(R.id.titleView) }
        private val contentView: TextView? by lazy { findViewById(R.id.contentView) }
        private val btnCancelView: TextView? by lazy { findViewById(R.id.btnCancelView) }
        private val paddingView: View? by lazy { findViewById(R.id.paddingView) }
        private val btnConfirmView: TextView? by lazy { findViewById(R.id.btnConfirmView) }
        private val bottomView: LinearLayout? by lazy { findViewById(R.id.bottomView) }
        private val progressView: ConstraintLayout? by lazy { findViewById(R.id.ProgressView) }
        private val loadingProgress: ProgressBar? by lazy { findViewById(R.id.loadingProgress) }
        private val progressTextView: TextView? by lazy { findViewById(R.id.progressTextView) }
        /**
         * Must be set through setDownUrl before confirm is pressed, because initUpdate downloads
         * whatever is stored here.
         */
        private var url = ""

        init {
            // 设置点击事件监听器
            setContentView(R.layout.home_update_dialog)
            setOnClickListener(btnCancelView)
            setOnClickListener(btnConfirmView)
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        fun setDownUrl(url: String): Builder {
            this.url = url
            return this
        }

        /**
         * Dismisses only while showing, so running it on a closed dialog does nothing.
         */
        override fun run() {
            if (isShowing) {
                dismiss()
            }
        }

        fun setTitle(title: String?): Builder {
            titleView?.text = title
            return this
        }

        fun setContent(content: String): Builder {
            contentView?.text = content
            return this
        }

        /**
         * Type 1 is a forced update: the cancel button and its spacer are hidden, and neither back
         * nor an outside tap closes the dialog. Any other value shows them and allows outside taps
         * without calling setCancelable.
         */
        fun setType(type: Int): Builder {
            if (type == 1) {
                btnCancelView?.setVisible(false)
                paddingView?.setVisible(false)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            } else {
                btnCancelView?.setVisible(true)
                paddingView?.setVisible(true)
                setCanceledOnTouchOutside(true)
            }

            return this
        }

        override fun onClick(view: View) {
            when (view) {
                btnCancelView -> {
                    dismiss()
                    listener?.onCancel(dialog)
                }

                // Confirm does not dismiss, so the dialog stays open to show download progress.
                btnConfirmView -> {
                    initUpdate()
                }
            }
        }

        /**
         * A new XUpdate instance is built on each confirm press, and the callbacks below update
         * this builder's views.
         */
        private fun initUpdate() {
            XUpdate
                .newBuild(context)
                .build()
                .download(url, object :
                    OnFileDownloadListener {
                    override fun onStart() {
                        bottomView?.setVisible(false)
                        progressView?.setVisible(true)
                    }

                    // The code treats progress as a 0–1 fraction. For example, 0.427 becomes 42.7,
                    // which is rounded to 43 for both the bar and the label.
                    override fun onProgress(progress: Float, total: Long) {
                        val progressBy100 = progress * 100
                        Math.round(progressBy100).toString()

                        loadingProgress?.setProgress(progressBy100.roundToInt())
                        progressTextView?.text = "升级中 ${progressBy100.roundToInt()}%"
                    }

                    override fun onCompleted(file: File): Boolean {

                        file.path

                        // The listener receives the downloaded file before the dialog is
                        // dismissed.
                        listener?.onCompleted(dialog, file)
                        dismiss()
                        return false
                    }

                    // The progress panel is swapped back for the button row, so pressing confirm
                    // again starts a fresh download.
                    override fun onError(throwable: Throwable) {
                        throwable.toString()
                        progressView?.setVisible(false)
                        bottomView?.setVisible(true)
                    }
                })
        }

        override fun onShow(dialog: BaseDialog?) {}

        override fun onDismiss(dialog: BaseDialog?) {}
    }
}
