/*
 * Defines Dismiss as the one transition, which the error dialog handles by closing.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

sealed class ErrorDialogViewTransition {
    object Dismiss : ErrorDialogViewTransition()
}
