/*
 * The single transition, sent when the action button is clicked so that the dialog closes.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

sealed class SuccesDialogViewTransition {

    object Dismiss : SuccesDialogViewTransition()

}
