/*
 * Extends the frame activity with a reference-counted loading dialog and an optional no-network
 * view. Calls to showLoading and hideLoading must be paired. The dialog appears only if work is
 * still pending 300 ms after a show, and it is dismissed when the count returns to zero. The
 * no-network view is built in onCreate only if it was enabled beforehand, and networkConnectChange
 * then shows it while offline.
 */
package com.pelrefen.composition.common.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.pelrefen.composition.base.mvvm.v.BaseFrameActivity
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.ActivityStackManager
import com.pelrefen.composition.base.utils.AndroidBugFixUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.R
import com.pelrefen.composition.common.ui.dialog.WaitDialog

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseFrameActivity<VB, VM>() {

    /**
     * Created lazily on the first delayed show and reused until onDestroy clears it.
     */
    private var dialog: BaseDialog? = null
    /**
     * Counts outstanding showLoading calls. For example, two shows then one hide leave 1 with the
     * dialog still up; a second hide reaches 0 and dismisses it, and further hides stay at 0.
     */
    private var dialogCount = 0

    private var shouldShowEmptyViewByDefault = false
    private var emptyView: View? = null


    /**
     * Appended as the root's last child and hidden at once; the cast at the end throws if the root
     * is not a ViewGroup.
     */
    private fun setupEmptyView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_network_view, null, false)
        emptyView?.findViewById<View>(R.id.refreshView)?.setOnClickListener {
            onRefreshViewClicked()
        }
        // Layout params are matched to the root's type so the view fills and centres in it; any
        // other root gets plain match-parent params.
        emptyView?.layoutParams = when (mBinding.root) {
            is ConstraintLayout -> {
                (ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            is FrameLayout -> {
                (FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).apply {
                    gravity = Gravity.CENTER
                }
            }
            is RelativeLayout -> {
                (RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                }
            }
            else -> {
                (ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
        (mBinding.root as ViewGroup).addView(emptyView)
        emptyView?.visibility = View.GONE
    }

    open fun hideLoading() {
        // Once the activity is finishing or destroyed nothing happens, and the count is not
        // decremented.
        if (!this.isFinishing && !this.isDestroyed) {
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

    open fun isShowLoading(): Boolean {
        return dialog != null && dialog!!.isShowing
    }

    override fun networkConnectChange(isConnected: Boolean) {
        super.networkConnectChange(isConnected)
        showEmptyView(!isConnected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is read only here, so setShouldShowEmptyViewByDefault(true) must be called
        // before this point; otherwise emptyView stays null and showEmptyView does nothing.
        if (shouldShowEmptyViewByDefault) {
            setupEmptyView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AndroidBugFixUtils().fixSoftInputLeaks(this);
        // Dismisses before dropping the reference; a delayed show still pending then sees
        // isDestroyed and skips.
        if (isShowLoading()) {
            dialog?.dismiss()
        }
        dialog = null
    }

    open fun onRefreshViewClicked() {
    }

    override fun onResume() {
        super.onResume()
        val activityStack = ActivityStackManager.activityStack
        StringBuilder().append("ActivityStack: ").append(activityStack)
    }

    fun setShouldShowEmptyViewByDefault(shouldShowEmptyViewByDefault: Boolean) {
        this.shouldShowEmptyViewByDefault = shouldShowEmptyViewByDefault
    }

    override fun setStatusBar() {
        StatusBarUtils.setStatusBarLightMode(this)
    }

    fun showEmptyView(show: Boolean) {
        // Runs on the UI thread, so callers on any thread can toggle the view.
        runOnUiThread {
            this.emptyView?.visibility = when (show) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    open fun showLoading() {
        if (!this.isFinishing && !this.isDestroyed) {
            dialogCount++
            postDelayed({
                if (dialogCount > 0 && !this.isFinishing && !this.isDestroyed) {
                    if (dialog == null) {
                        dialog = WaitDialog.Builder(this).setCancelable(true).create()
                    }
                    if (!dialog!!.isShowing) {
                        dialog!!.show()
                    }
                }
            }, 300L)
        }
    }
}
