/*
 * Request body for the password change call, holding current and new password.
 */
package com.pelvovio.ced.data.operations.password.modifyPassword

data class ModifyMyPasswordRequest(
    var current_password: String? = null,
    var new_password: String? = null
)
