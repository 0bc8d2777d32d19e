/*
 * Handles grade dialog callbacks: a picked grade goes into the shared level holder and is applied
 * at once together with the area holder, and the region button opens the fragment's region dialog.
 * Logged-in users update through the view model; others get a locally saved user and reloaded
 * lists.
 */
package com.pelrefen.module.home.ui.fragment

import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.home.ui.widget.GradeDialog
import kotlin.jvm.internal.Ref

 class GradeSelectionListener(
    private val levelId: Ref.ObjectRef<Int>,
    private val areaId: Ref.ObjectRef<Int>,
    private val homeFragment: HomeFragment
) : GradeDialog.OnListener {

    override fun onGradeSelected(dialog: BaseDialog?, grade: String, id: Int) {
        // Set before dismissing so anything reading this holder on dismiss sees the chosen level.
        levelId.element = id
        dialog?.dismiss()

        val currentAreaId = areaId.element
        val currentLevelId = levelId.element

        // Without a chosen area nothing is applied.
        if (currentAreaId == null || currentLevelId == null) {
            return
        }

        val isLogin = SpUtils.getBoolean("isLogin", false)

        if (isLogin == true) {
            homeFragment.mViewModel.updateLevel(currentAreaId, currentLevelId)
        } else {
            val user = UserInfoBean(
                areaId = currentAreaId,
                educationLevel = currentLevelId
            )
            SpUtils.putBean("user", user)
            homeFragment.setGradeList()
            homeFragment.setRegionList()
            homeFragment.mViewModel.resetArticle(true)
            homeFragment.mViewModel.getArticleList()
        }
    }

    override fun showRegion(dialog: BaseDialog?) {
        homeFragment.regionDialog?.show()
    }
}
