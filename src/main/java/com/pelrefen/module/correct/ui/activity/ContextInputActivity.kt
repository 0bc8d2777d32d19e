/*
 * Collects an essay's content, title and topic text and forwards them to the correction result
 * screen by ARouter path. The back arrow and the system back key both go through the same check:
 * they finish at once when the content field is empty, and otherwise show a confirm-discard dialog
 * first. A LimitInputTextWatcher on the content field caps its length, feeds the counter view and
 * reports emptiness back through onTextChanged, which gates the commit button.
 */
package com.pelrefen.module.correct.ui.activity

import android.view.KeyEvent
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel
import com.pelrefen.composition.base.other.LimitInputTextWatcher
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.base.widget.SmartTextView
import com.pelrefen.module.correct.R
import com.pelrefen.module.correct.databinding.CorrectActivityContextInputBinding
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster

@Route(path = "/module_correct/ContextInputActivity")
@AndroidEntryPoint
class ContextInputActivity :
    Hilt_ContextInputActivity<CorrectActivityContextInputBinding, EmptyViewModel>(),
    LimitInputTextWatcher.TextChangedListener {

    /**
     * The base class requires a view model, but this screen keeps no state in it.
     */
    override val mViewModel: EmptyViewModel by viewModels()

    override fun setStatusBar() {
        super.setStatusBar()
        // Runs after the base status bar setup so the title bar is adjusted last.
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }

    override fun createVB(): CorrectActivityContextInputBinding {
        return CorrectActivityContextInputBinding.inflate(layoutInflater)
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }

    override fun CorrectActivityContextInputBinding.initView() {
        // Only the content field decides whether leaving needs confirmation; typed title or topic
        // text alone exits without a dialog.
        backView.setOnSingleClickListener {
            if (contentEditView.text.toString().isNotEmpty()) {
                BaseDialog.Builder<BaseDialog.Builder<*>>(this@ContextInputActivity)
                    .setContentView(R.layout.common_back_dialog)
                    .setOnClickListener(R.id.tv_ui_confirm, object :
                        BaseDialog.OnClickListener<TextView> {
                        override fun onClick(dialog: BaseDialog?, view: TextView) {
                            dialog?.dismiss()
                            finish()
                        }
                    })
                    .setOnClickListener(R.id.tv_ui_cancel, object :
                        BaseDialog.OnClickListener<SmartTextView> {

                        override fun onClick(
                            dialog: BaseDialog?,
                            view: SmartTextView
                        ) {
                            dialog?.dismiss()
                        }
                    })
                    .setOnKeyListener(object : BaseDialog.OnKeyListener {
                        // Returning false leaves the key event unconsumed, after the dialog is
                        // dismissed and the activity finished for a back key.
                        override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
                            if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog?.dismiss()
                                finish()
                            }
                            return false
                        }

                    })
                    .show()
            } else {
                finish()
            }
        }
        btnCommit.setOnSingleClickListener {
            val contentStr = contentEditView.text.toString()
            val titleStr = titleEditView.text.toString()
            val contentDetail = topicEditView.text.toString()
            // Requires at least 16 characters: 15 characters shows the too-short toast and stops,
            // 16 proceeds. Title and topic may be empty.
            if (contentStr.length <= 15) {
                Toaster.show("作文内容过短，请提交完整的作文内容")
                return@setOnSingleClickListener
            }
            // Extras are passed as strings under the keys content, title and contentDetail, so the
            // receiving screen must read those exact keys.
            ARouter.getInstance().build("/module_correct/CorrectResultActivity")
                .withString("content", contentStr)
                .withString("title", titleStr)
                .withString("contentDetail", contentDetail)
                .navigation()
        }
        // The watcher is built with this activity as listener, so its emptiness reports reach
        // onTextChanged below; maxLength caps the content at 1500 characters.
        val watcher = LimitInputTextWatcher(
            contentEditView,
            numberView,
            maxLength = 1500,
            listener = this@ContextInputActivity
        )
        contentEditView.addTextChangedListener(watcher)
    }

    override fun onBackPressed() {
        // Reads as "content is empty": an empty field finishes without the dialog, matching the
        // back arrow handler in initView.
        if (mBinding.contentEditView.text.toString().isNotEmpty().not()) {
            finish()
            return
        }
        // Same dialog as the back arrow path: confirm dismisses and finishes, cancel only
        // dismisses, and a back key in the dialog also finishes. The super call is skipped, so
        // finishing happens only through these branches.
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.common_back_dialog)
            .setOnClickListener(R.id.tv_ui_confirm, object :
                BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    dialog?.dismiss()
                    finish()
                }
            })
            .setOnClickListener(R.id.tv_ui_cancel, object :
                BaseDialog.OnClickListener<SmartTextView> {

                override fun onClick(
                    dialog: BaseDialog?,
                    view: SmartTextView
                ) {
                    dialog?.dismiss()
                }
            })
            .setOnKeyListener(object : BaseDialog.OnKeyListener {
                override fun onKey(dialog: BaseDialog?, event: KeyEvent?): Boolean {
                    if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog?.dismiss()
                        finish()
                    }
                    return false
                }

            })
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Keeps the commit button disabled while the content is empty; non-empty but short text still
     * enables it and is caught by the length check on click.
     */
    override fun onTextChanged(isTextEmpty: Boolean) {
        mBinding.btnCommit.isEnabled = !isTextEmpty
    }

}
