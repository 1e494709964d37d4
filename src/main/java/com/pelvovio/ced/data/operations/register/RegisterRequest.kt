/*
 * Request payload holding the nif and numbertlf strings for registration.
 */
package com.pelvovio.ced.data.operations.register

data class RegisterRequest(
    val nif: String,
    val numbertlf: String
)
