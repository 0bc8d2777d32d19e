/*
 * Fragment counterpart of the activity's loading helper. showLoading and hideLoading keep a count;
 * the dialog shows 300 ms after a show if the count is still above zero, and is dismissed when the
 * count drops back to zero.
 */
package com.pelrefen.composition.common.ui

import androidx.viewbinding.ViewBinding
import com.pelrefen.composition.base.mvvm.v.BaseFrameFragment
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.ui.dialog.WaitDialog

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFrameFragment<VB, VM>() {
    private var dialog: BaseDialog? = null
    private var dialogCount: Int = 0
    fun hideLoading() {
        if (isAdded && !requireActivity().isFinishing) {
            if (dialogCount > 0) {
                dialogCount--
            }
            if (dialogCount == 0) {
                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the count here makes any delayed show still pending skip the dialog for the
        // destroyed view.
        dialogCount = 0
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        dialog = null
    }

    fun showLoading() {
        if (isAdded && !requireActivity().isFinishing) {
            dialogCount++
            requireActivity().window.decorView.postDelayed({
                // isAdded is checked first, so requireActivity is not reached after the fragment
                // has detached.
                if (dialogCount > 0 && isAdded && !requireActivity().isFinishing) {
                    if (dialog == null) {
                        dialog = WaitDialog.Builder(requireContext()).setCancelable(true).create()
                    }
                    if (!dialog!!.isShowing) {
                        dialog!!.show()
                    }
                }
            }, 300L)
        }
    }
}
