/*
 * Event pairing a name with an int type; two events are equal when both fields match.
 */
package com.pelrefen.composition.base.eventBus

data class ResultEvent(val eventName: String, val type: Int)
