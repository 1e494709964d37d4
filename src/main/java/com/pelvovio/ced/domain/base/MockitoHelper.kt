/*
 * Registers a Mockito any matcher, then returns null cast to T for the call argument.
 */
package com.pelvovio.ced.domain.base

import org.mockito.Mockito

object MockitoHelper {
    fun <T> anyObject(): T {
        Mockito.any<T>()
        return uninitialized()
    }
    @Suppress("UNCHECKED_CAST")
    fun <T> uninitialized(): T = null as T
}
