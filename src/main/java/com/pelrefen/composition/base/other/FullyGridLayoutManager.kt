/*
 * A GridLayoutManager that refuses vertical scrolling, so vertical gestures go to the enclosing
 * scrolling parent.
 */
package com.pelrefen.composition.base.other

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 嵌套在滚动布局中的网格：不自己滚动，高度随内容撑开
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
