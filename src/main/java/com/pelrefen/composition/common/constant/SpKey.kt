/*
 * Declares an empty singleton object with no members for callers to use.
 */
package com.pelrefen.composition.common.constant

public object SpKey {
}
