/*
 * Verifies the SMS code for the phone number passed in by the router. A countdown starts as soon
 * as the view is built, and tapping it sends a new code. When the code field is complete, the text
 * is kept in inputTxt and a phone-existence query runs; its reply starts the login. The login
 * result is saved to preferences, sent to the Flutter side and used to choose the next screen,
 * then a login event is recorded.
 */
package com.pelrefen.module.login.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.utils.DateUtils
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.base.widget.CodeEditText
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.login.bean.LoginBean
import com.pelrefen.module.login.databinding.LoginActivityCheckCodeBinding
import com.pelrefen.module.login.ui.vm.CheckCodeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_login/CheckCodeActivity")
class CheckCodeActivity : Hilt_CheckCodeActivity<LoginActivityCheckCodeBinding, CheckCodeViewModel>() {

    override val mViewModel: CheckCodeViewModel by viewModels()

    /**
     * Filled from the "phone" route extra. Because it is lateinit, reading it before it is set
     * throws.
     */
    @Autowired(name = "phone")
    lateinit var phone: String

    /**
     * Login reads this only after the phone-existence reply arrives, so it must be assigned before
     * getPhoneExist is called.
     */
    var inputTxt = ""

    var isRegister = false

    override fun initObserve() {
        mViewModel.run {
            loginData.observe(this@CheckCodeActivity) { data ->
                data?.let { processCode(it) }
            }
            phoneFlag.observe(this@CheckCodeActivity) { flag ->
                flag?.let { processPhoneFlag(it) }
            }
        }
    }

    private fun processPhoneFlag(flag: Boolean) {
        isRegister = flag
        mViewModel.login(this@CheckCodeActivity, phone, inputTxt)
    }

    private fun processCode(data: LoginBean) {
        SpUtils.run {
            putBean("user", data)
            put("token", data.token)
            FlutterUtils.sendEventToFlutter(
                "updateUserInfo", hashMapOf(
                    "token" to data.token, "userId" to data.id.toString(), "levelId" to data.educationLevel.toString()
                )
            )
            // userId and isLogin are written only when id is non-null. The Flutter event above
            // still sends id.toString(), which gives "null" in that case.
            data.id?.let {
                put("userId", it)
                put("isLogin", true)
            }

            // Writes true only when the key is absent, so a stored false survives later logins.
            if (contains("isFirst") == false) {
                put("isFirst", true)
            }
        }
        // 未选择年级的用户先进入年级选择页
        aRouterJump(
            SpUtils.getBean("user", LoginBean::class.java)
                ?.run { educationLevel == 0 }.let {
                    if (it == true) {
                        "/module_login/SelectGradeActivity"
                    } else {
                        "/module_home/MainActivity"
                    }
                })
        mViewModel.burialLogin(
            "SMS-verification", DateUtils.getDateFormatString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        )
    }

    override fun initRequestData() {

    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.toolbar)
    }

    override fun createVB(): LoginActivityCheckCodeBinding {
        return LoginActivityCheckCodeBinding.inflate(layoutInflater)
    }

    override fun LoginActivityCheckCodeBinding.initView() {
        backView.setOnSingleClickListener { finish() }
        countDownView.run {
            // Each tap asks for a new code for the same phone and restarts the countdown.
            setTotalTime(60)
            mBinding.countDownView.start()
            setOnClickListener {
                mViewModel.getCode(phone)
                mBinding.countDownView.start()
            }
        }

        // The code is stored before the existence query, and login then continues from the
        // phoneFlag observer.
        mBinding.loginCode.setInputCompleteListener(object : CodeEditText.InputCompleteListener {
            override fun onInputComplete(input: String) {
                inputTxt = input
                mViewModel.getPhoneExist(phone)
            }
        })
    }

}
