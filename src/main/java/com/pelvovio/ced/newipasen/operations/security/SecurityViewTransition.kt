/*
 * Navigation events the view model emits for password change, PIN change and PIN setup.
 */
package com.pelvovio.ced.newipasen.operations.security

sealed class SecurityViewTransition {

    object GoToModifyPIN : SecurityViewTransition()
    object GoToModifyPassword : SecurityViewTransition()
    object GoToConfigPIN : SecurityViewTransition()
}
