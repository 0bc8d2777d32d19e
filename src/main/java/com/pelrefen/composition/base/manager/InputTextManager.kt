/*
 * Builder collects text fields and a main view. build attaches one manager as a TextWatcher to
 * every field, then sets the main view's enabled state at once and again after every text change.
 */
package com.pelrefen.composition.base.manager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * 输入框都有内容时主按钮才可点击
 */
class InputTextManager private constructor() : TextWatcher {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun with(activity: Activity): Builder = Builder()
    }

    private var mainView: View? = null
    private var views: List<TextView> = emptyList()

    class Builder {
        private val views = mutableListOf<TextView>()
        private var mainView: View? = null

        fun addView(view: TextView?): Builder {
            // Null views are dropped; if every field is null the list is empty, and all() then
            // leaves the main view enabled.
            view?.let { views.add(it) }
            return this
        }

        fun setMain(view: View): Builder {
            mainView = view
            return this
        }

        fun build(): InputTextManager {
            val manager = InputTextManager()
            manager.mainView = mainView
            manager.views = views.toList()
            views.forEach { it.addTextChangedListener(manager) }
            manager.notifyChanged()
            return manager
        }
    }

    private fun notifyChanged() {
        // Example: fields holding "ab" and "" leave the main view disabled, and typing into the
        // second enables it. Without a main view nothing changes.
        mainView?.isEnabled = views.all { it.text.isNotEmpty() }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        notifyChanged()
    }
}
