/*
 * Event pairing a name with a connected flag; two events are equal when both fields match.
 */
package com.pelrefen.composition.base.eventBus

data class NetWorkEvent(val eventName: String, val isConnected: Boolean)
