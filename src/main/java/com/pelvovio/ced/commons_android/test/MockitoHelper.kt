/*
 * anyObject registers Mockito's any() matcher, then returns null cast to T instead of its result.
 */
package com.pelvovio.ced.commons_android.test

import org.mockito.Mockito

object MockitoHelper {

    fun <T> anyObject(): T {
        Mockito.any<T>()
        return uninitialized()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> uninitialized(): T = null as T
}
