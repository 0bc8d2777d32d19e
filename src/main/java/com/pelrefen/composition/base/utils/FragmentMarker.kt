package com.pelrefen.composition.base.utils

/**
 * 标记的 Fragment 在 BaseFrameFragment 中自动注册、注销 EventBus
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentMarker
