package com.pelvovio.ced.commons.data.types

/**
 * A value that is either a failure (Left) or a success (Right).
 */
sealed class Either<out L, out R> {

    data class Left<out L>(val l: L) : Either<L, Nothing>()

    data class Right<out R>(val r: R) : Either<Nothing, R>()

    // The property and the function share a JVM name, so the property getter is renamed.
    @get:JvmName("isRightValue")
    val isRight: Boolean
        get() = this is Right

    val isLeft: Boolean
        get() = this is Left

    fun isRight(): Boolean = this is Right

    fun toRightValueOrNull(): R? = (this as? Right)?.r

    fun toLeftValueOrNull(): L? = (this as? Left)?.l

    /**
     * Runs ifLeft or ifRight on the held value and returns what it gives.
     */
    inline fun <T> fold(ifLeft: (L) -> T, ifRight: (R) -> T): T =
        when (this) {
            is Left -> ifLeft(l)
            is Right -> ifRight(r)
        }

    /**
     * Runs ifRight only for a Right; a Left is ignored.
     */
    inline fun fold(ifRight: (R) -> Unit) {
        if (this is Right) ifRight(r)
    }
}
