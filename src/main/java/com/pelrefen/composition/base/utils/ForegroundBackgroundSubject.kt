/*
 * Registry contract that keeps foreground and background observers and pushes state to them.
 */
package com.pelrefen.composition.base.utils

/**
 * 被观察者
 */
interface ForegroundBackgroundSubject {
    fun addObserve(observer: ForegroundBackgroundObserver)

    fun removeObserver(observer: ForegroundBackgroundObserver)

    fun notifyObservers()
}
