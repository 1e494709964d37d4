/*
 * One transition, OnDismiss, which the fragment answers by closing itself.
 */
package com.pelvovio.ced.newipasen.base.baseDialog.editText

sealed class EditTextDialogTransition {
    object OnDismiss : EditTextDialogTransition()
}
