/*
 * Closed set of known password-change errors, each a singleton object carrying no data.
 */
package com.pelvovio.ced.domain.operations.password.modifyPassword

sealed class ModifyMyPasswordError {
    object IncorrectOldPassword : ModifyMyPasswordError()
    object UpdatePassword : ModifyMyPasswordError()
}
