/*
 * Message-less, ResponseMarker-tagged exception thrown after a login-screen redirect.
 */
package com.pelrefen.composition.common.helper

class ResponseEmptyException : Exception(), ResponseMarker
