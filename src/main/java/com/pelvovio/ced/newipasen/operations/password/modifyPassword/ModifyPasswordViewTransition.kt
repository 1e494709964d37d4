/*
 * One-shot view events: a success marker, or an error carrying a specific error transition.
 */
package com.pelvovio.ced.newipasen.operations.password.modifyPassword

sealed class ModifyPasswordViewTransition {
    object OnUpdateMyPasswordSuccess : ModifyPasswordViewTransition()

    class OnManageMyPasswordError(val error: ModifyPasswordErrorViewTransition) : ModifyPasswordViewTransition()
}
