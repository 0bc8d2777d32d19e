/*
 * Records a picked region: its name updates the grade dialog label and the fragment, and its id
 * goes to the shared area holder read when a grade is applied.
 */
package com.pelrefen.module.home.ui.fragment

import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.module.home.ui.widget.AddressDialog
import kotlin.jvm.internal.Ref

 class RegionSelectionListener(
    private val homeFragment: HomeFragment,
    private val areaId: Ref.ObjectRef<Int>
) : AddressDialog.OnListener {

    override fun onCancel(dialog: BaseDialog?) {
        // Region selection cancelled
    }

    override fun onSelected(dialog: BaseDialog?, region: String, id: Int) {
        homeFragment.gradeDialogBuilder.updateRegionText(region)
        areaId.element = id
        homeFragment.areaName = region
    }
}
