/*
 * Tracks the default network through a ConnectivityManager callback and forwards each available or
 * lost event to a shared set of listener lambdas.
 */
package com.pelrefen.composition.base.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.pelrefen.composition.base.BaseApplication

/**
 * 网络状态监听。连接变化时在 ConnectivityManager 的回调线程通知各监听者
 */
object NetworkStateClient {

    /**
     * A set, so adding the same lambda instance twice keeps one entry; every access is guarded by
     * synchronizing on the set.
     */
    private val listeners = mutableSetOf<(Boolean) -> Unit>()

    private val connectivityManager: ConnectivityManager
        get() = BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun register() {
        // Each call registers one more callback; when a default network already exists,
        // onAvailable fires soon after registering.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                notifyListeners(true)
            }

            override fun onLost(network: Network) {
                notifyListeners(false)
            }
        })
    }

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // A missing active network counts as not connected.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun addListener(listener: (Boolean) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeListener(listener: (Boolean) -> Unit) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    private fun notifyListeners(isConnected: Boolean) {
        // The set is copied under the lock and called outside it, so a listener can add or remove
        // listeners without deadlock or ConcurrentModificationException.
        synchronized(listeners) { listeners.toList() }.forEach { it(isConnected) }
    }
}
