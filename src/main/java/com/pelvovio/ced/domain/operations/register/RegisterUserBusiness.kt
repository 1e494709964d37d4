/*
 * Registration success result: an optional, mutable message that defaults to null.
 */
package com.pelvovio.ced.domain.operations.register

data class RegisterUserBusiness(
    var message: String? = null
)
