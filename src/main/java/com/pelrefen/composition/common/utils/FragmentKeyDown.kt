package com.pelrefen.composition.common.utils

import android.view.KeyEvent

/**
 * 供Fragment处理KeyDown事件的接口
 */
interface FragmentKeyDown {
  // 处理Fragment的KeyDown事件
  fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean
}
