/*
 * Holds the old and new password strings for one password change; nothing is validated here.
 */
package com.pelvovio.ced.domain.operations.password.modifyPassword

data class ModifyMyPasswordInput(
    val oldPassword: String,
    val newPassword: String
)
