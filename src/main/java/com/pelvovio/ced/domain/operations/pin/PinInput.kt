/*
 * Wraps a PIN string, which defaults to empty when not given.
 */
package com.pelvovio.ced.domain.operations.pin

data class PinInput(
    val pin: String = ""
)
