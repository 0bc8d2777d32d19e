/*
 * Lets the user pick a grade and optionally a region, then saves the choice. initRequestData asks
 * the view model for both lists, and the observers set up in initObserve cache each list as JSON
 * in SpUtils and keep it in a field. A tap on a grade row stores its id in educationLevel, and the
 * region dialog sets areaId. On commit, unless loginFlag is "1", the view model updates the level
 * and the success or fail LiveData decides the outcome; with "1" a local LoginBean is stored and
 * the app goes straight to the main screen.
 */
package com.pelrefen.module.login.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.QuickAdapterHelper
import com.google.gson.Gson
import com.pelrefen.composition.base.ktx.observeLiveData
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.module.login.bean.LoginBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.module.login.databinding.LoginActivitySelectGradeBinding
import com.pelrefen.module.login.ui.adapter.GradeAdapter
import com.pelrefen.module.login.ui.vm.SelectGradeViewModel
import com.pelrefen.module.login.ui.widget.AddressDialog
import dagger.hilt.android.AndroidEntryPoint

/** 选择年级 */
@AndroidEntryPoint
@Route(path = "/module_login/SelectGradeActivity")
class SelectGradeActivity :
    Hilt_SelectGradeActivity<LoginActivitySelectGradeBinding, SelectGradeViewModel>() {
    override val mViewModel: SelectGradeViewModel by viewModels()
    private var GradeItemData = listOf<GradeBean>()
    private var RegionData = listOf<RegionBean>()
    /**
     * -1 means no grade chosen yet; the commit check needs a value above 0.
     */
    private var educationLevel = -1
    /**
     * Stays -1 unless a region is picked in the dialog, and is sent as it is.
     */
    var areaId = -1

    // 声明自动注入注解并且声明要传输数据的类型
    @Autowired(name = "loginFlag")
    @JvmField
    var loginFlag: String? = ""
    /**
     * Lazy, so it is first built inside processGrade, after GradeItemData already holds the
     * fetched list.
     */
    private val gradeAdapter by lazy(LazyThreadSafetyMode.NONE) { GradeAdapter(GradeItemData) }
    private val helper by lazy(LazyThreadSafetyMode.NONE) {
        QuickAdapterHelper.Builder(gradeAdapter)
            .build()
    }

    private fun processGrade(data: List<GradeBean>) {
        data.toString()
        // The list is cached under "grade" even when it is empty.
        SpUtils.put("grade", Gson().toJson(data))
        // An empty list leaves the RecyclerView without an adapter.
        if (data.isNotEmpty()) {
            GradeItemData = data
            mBinding.recyclerView.adapter = helper.adapter
            // Section rows are ignored. Clearing every flag before setting one keeps exactly one
            // row selected; for example, tapping a row with id 7 makes educationLevel 7.
            gradeAdapter.setOnItemClickListener { adapter, view, position ->
                if (!GradeItemData[position].isSection) {
                    educationLevel = GradeItemData[position].id
                    for (bean in GradeItemData) {
                        bean.isSelected = false
                    }
                    GradeItemData[position].isSelected = true
                    // A full refresh is used because the previously selected row is not tracked.
                    gradeAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun processRegion(data: List<RegionBean>) {
        data.toString()
        // Cached under "region". RegionData feeds AddressDialog, so opening the dialog before this
        // runs passes an empty list.
        SpUtils.put("region", Gson().toJson(data))
        RegionData = data
    }

    private fun processUpdateFail(data: String) {
        toast(this, data)
    }

    private fun processUpdateSuccess(data: LoginBean) {
        // On success, the user is saved, the Flutter side receives the token, user id and level,
        // and the app opens the main screen.
        SpUtils.putBean("user", data)
        FlutterUtils.sendEventToFlutter(
            "updateUserInfo",
            hashMapOf(
                "token" to data.token,
                "userId" to data.id.toString(),
                "levelId" to data.educationLevel.toString()
            )
        )
        aRouterJump("/module_home/MainActivity")
    }

    override fun initObserve() {
        // it?.let drops null emissions, so the handlers only ever see non-null data.
        mViewModel.getGradeData().observeLiveData(this) { it?.let { processGrade(it) } }
        mViewModel.getRegionData().observeLiveData(this) { it?.let { processRegion(it) } }
        mViewModel.getUpdateSuccess().observeLiveData(this) { it?.let { processUpdateSuccess(it) } }
        mViewModel.getUpdateFail().observeLiveData(this) { it?.let { processUpdateFail(it) } }
    }

    override fun initRequestData() {
        mViewModel.getGrade()
        mViewModel.getRegion()
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.toolbar)
    }

    override fun createVB(): LoginActivitySelectGradeBinding {
        return LoginActivitySelectGradeBinding.inflate(layoutInflater)
    }

    override fun LoginActivitySelectGradeBinding.initView() {
        backView.setOnSingleClickListener {
            finish()
        }
        mBinding.regionView.setOnSingleClickListener {
            AddressDialog.Builder(this@SelectGradeActivity)
                .setRegionData(RegionData)
                .setListener(object : AddressDialog.OnListener {
                    override fun onCancel(dialog: BaseDialog?) {}

                    // Shows the chosen region's text and keeps its id for the commit.
                    override fun onSelected(dialog: BaseDialog?, region: String, id: Int) {
                        mBinding.regionView.text = region
                        areaId = id
                    }

                }).show()
        }
        mBinding.loginCommit.setOnSingleClickListener {
            // Rejects both the default -1 and 0.
            if (educationLevel > 0) {
                if (loginFlag != "1") {
                    mViewModel.updateLevel(areaId, educationLevel)
                } else {
                    // Only areaId and educationLevel are set; every other LoginBean field keeps
                    // its default.
                    val bean = LoginBean(areaId = areaId, educationLevel = educationLevel)
                    SpUtils.putBean("user", bean)
                    aRouterJump("/module_home/MainActivity")
                }
            } else {
                toast(this@SelectGradeActivity, "请选择年级")
            }
        }
    }
}
