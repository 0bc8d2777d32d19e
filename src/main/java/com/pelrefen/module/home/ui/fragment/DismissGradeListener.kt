/*
 * Applies a region and grade choice when the grade dialog is dismissed, reading the shared Ref
 * holders that the selection listeners fill. A logged-in user's change goes to the view model;
 * otherwise it is stored locally and the home lists and articles are rebuilt.
 */
package com.pelrefen.module.home.ui.fragment

import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.UserInfoBean
import kotlin.jvm.internal.Ref

 class DismissGradeListener(
    private val user: UserInfoBean?,
    private val areaId: Ref.ObjectRef<Int>,
    private val levelId: Ref.ObjectRef<Int>,
    private val homeFragment: HomeFragment
) : BaseDialog.OnDismissListener {

    override fun onDismiss(dialog: BaseDialog?) {
        // Skips when the chosen area equals the user's, including when both are null.
        if (user?.areaId == areaId.element) {
            return
        }

        val currentAreaId = areaId.element
        val currentLevelId = levelId.element

        if (currentAreaId == null || currentLevelId == null) {
            return
        }

        val isLogin = SpUtils.getBoolean("isLogin", false)

        if (isLogin == true) {
            homeFragment.mViewModel.updateLevel(currentAreaId, currentLevelId)
        } else {
            // Only area and level are filled in before the bean is saved under "user".
            val updatedUser = UserInfoBean(
                areaId = currentAreaId,
                educationLevel = currentLevelId
            )
            SpUtils.putBean("user", updatedUser)
            homeFragment.setGradeList()
            homeFragment.setRegionList()
            homeFragment.mViewModel.resetArticle(true)
            homeFragment.mViewModel.getArticleList()
        }
    }
}
