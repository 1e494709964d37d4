/*
 * Holds the registration reply, whose optional data carries the message.
 */
package com.pelvovio.ced.data.operations.register

data class RegisterResponse(
    var data: RegisterMessageResponse? = null
)
