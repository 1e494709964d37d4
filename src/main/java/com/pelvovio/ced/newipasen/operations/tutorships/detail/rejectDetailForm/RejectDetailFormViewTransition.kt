/*
 * The two ways the dialog can close: cancelled, or sent with a message.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail.rejectDetailForm

sealed class RejectDetailFormViewTransition {
    object CancelDismiss : RejectDetailFormViewTransition()
    object ActionDismiss : RejectDetailFormViewTransition()
}
