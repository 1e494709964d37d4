/*
 * Sealed set of two singleton news errors, which NewsFailure.Know wraps.
 */
package com.pelvovio.ced.domain.operations.news

sealed class NewsError {
    object GetNewsError : NewsError()
    object SetNewsError : NewsError()
}
