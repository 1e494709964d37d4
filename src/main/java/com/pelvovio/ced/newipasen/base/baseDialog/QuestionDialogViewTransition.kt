/*
 * Names the two ways a question dialog can close: through its cancel button or through its action
 * button.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

sealed class QuestionDialogViewTransition {

    object CancelDismiss : QuestionDialogViewTransition()
    object ActionDismiss : QuestionDialogViewTransition()

}
