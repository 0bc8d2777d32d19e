/*
 * A RecyclerView that ignores touch gestures and turns scrollBy into a no-op, so the user cannot
 * drag its items.
 */
package com.pelrefen.module.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning false leaves each event unconsumed, so it is handed back to the parent views.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun scrollBy(x: Int, y: Int) {

    }
}
