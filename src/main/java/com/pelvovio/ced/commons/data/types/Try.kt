package com.pelvovio.ced.commons.data.types

/**
 * The outcome of a block that may throw: Success with its value (which may be null) or Exception
 * with what was thrown.
 */
sealed class Try<out S> {

    data class Success<out S>(val s: S?) : Try<S>()

    data class Exception(val e: Throwable) : Try<Nothing>()

    val isFailure: Boolean
        get() = this is Exception

    fun toSuccessValueOrNull(): S? = (this as? Success)?.s

    companion object {
        /**
         * Runs block and keeps its result; anything it throws becomes an Exception.
         */
        operator fun <S> invoke(block: () -> S?): Try<S> =
            try {
                Success(block())
            } catch (e: kotlin.Exception) {
                Exception(e)
            }
    }
}
