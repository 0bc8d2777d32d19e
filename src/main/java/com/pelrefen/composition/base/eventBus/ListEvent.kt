/*
 * Event carrying a type string and a typed list; data-class equality compares both fields.
 */
package com.pelrefen.composition.base.eventBus

data class ListEvent<T>(val type: String, val listData: List<T>)
