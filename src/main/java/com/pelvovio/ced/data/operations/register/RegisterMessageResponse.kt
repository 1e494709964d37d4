/*
 * Holds an optional message text from a registration response.
 */
package com.pelvovio.ced.data.operations.register

data class RegisterMessageResponse (
    var message: String? = null
)
