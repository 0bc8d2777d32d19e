/*
 * Holds a splash screen for three seconds, then opens one of four screens chosen from stored flags
 * and closes itself. initView starts the timer, and the request and observe hooks do nothing.
 */
package com.pelrefen.module.home.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.home.databinding.HomeActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<HomeActivitySplashBinding, EmptyViewModel>(), CancelAdapt {

    override val mViewModel: EmptyViewModel by viewModels()

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setStatusBarStyle(this, false)
    }

    override fun createVB(): HomeActivitySplashBinding = HomeActivitySplashBinding.inflate(layoutInflater)

    override fun HomeActivitySplashBinding.initView() {
        start()
    }

    /**
     * Waits on the splash screen, then routes by login state, grade selection and protocol consent.
     */
    private fun start() {
        // The coroutine is tied to lifecycleScope, so if the activity is destroyed before the
        // delay ends, neither the jump nor finish runs.
        lifecycleScope.launch(Dispatchers.Default) {
            delay(3000L)
            // Checks run in order: a logged-in user with a stored educationLevel of 0 goes to
            // grade selection, and any other logged-in user goes to the main screen. A user who is
            // not logged in but has protocolFlag set goes to code login, and anyone else goes to
            // the protocol screen. A missing user bean gives null, which is not 0, so it routes to
            // the main screen.
            if (SpUtils.getBoolean("isLogin", false) == true) {
                val bean = SpUtils.getBean("user", UserInfoBean::class.java)
                if (bean?.educationLevel == 0) {
                    aRouterJump("/module_login/SelectGradeActivity")
                } else {
                    aRouterJump("/module_home/MainActivity")
                }
            } else if (SpUtils.getBoolean("protocolFlag", false) == true) {
                aRouterJump("/module_login/LoginVerCodeActivity")
            } else {
                aRouterJump("/module_login/ProtocolActivity")
            }
            // The short pause lets the new screen start before this activity finishes.
            delay(200L)
            finish()
        }
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }
}
