package com.pelrefen.composition.base.action

import com.pelrefen.composition.base.R

/**
 * 弹框动画样式
 */
object AnimAction {

    /** 缩放 */
    val ANIM_SCALE = R.style.base_anim_scale
}
