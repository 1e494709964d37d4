/*
 * Wraps an integer time value for PIN settings, defaulting to 0.
 */
package com.pelvovio.ced.domain.operations.pin

data class PinTimeInput(
    val time: Int = 0
)
