/*
 * Thin wrappers over the default EventBus instance; register and unregister check the current
 * state first, so calling either one twice does nothing the second time.
 */
package com.pelrefen.composition.base.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unRegister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    fun postStickyEvent(event: Any) {
        // EventBus also keeps a sticky event, so subscribers that register later still receive the
        // latest one of that type.
        EventBus.getDefault().postSticky(event)
    }
}
