package com.pelrefen.composition.base.widget.subsectionSeekBar

import android.view.View

/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs; as a
 * class rather than an interface, a listener cannot also extend another class.
 */
abstract class OnSubsectionSeekBarChangeListener {
    /**
     * Notification that the progress level has changed. Clients can use the fromUser parameter
     * to distinguish user-initiated changes from those that occurred programmatically.
     *
     * @param view The view whose progress has changed
     * @param progress The current progress level.
     * @param fromUser True if the progress change was initiated by the user.
     */
    open fun onProgressChanged(view: View, progress: Int,
                      fromUser: Boolean) {}

    /**
     * Notification that the user has started a touch gesture.
     * @param view The view in which the touch gesture began
     */
    open fun onStartTrackingTouch(view:View) {}

    /**
     * Notification that the user has finished a touch gesture.
     * @param view The view in which the touch gesture ended
     */
    open fun onStopTrackingTouch(view: View) {}

    /** Called when a key point of the bar is touched, with its index and horizontal position. */
    open fun onKeyTouch(person: Int, x: Float) {}
}
