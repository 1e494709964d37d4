/*
 * Turns the dialog's two button taps into transitions for the fragment, which dismisses itself and
 * runs the matching callback.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail.rejectDetailForm

import com.pelvovio.ced.newipasen.base.BaseViewModel

class RejectDetailFormDialogViewModel : BaseViewModel<RejectDetailFormViewState, RejectDetailFormViewTransition>() {

    private val state by lazy {
        viewState.value as? RejectDetailFormViewState.QuestionDialogShow
            ?: RejectDetailFormViewState.QuestionDialogShow()
    }

    fun onButtonCancelClick() {
        // Setting a new value on each tap makes the fragment act once per tap.
        viewTransition.value = RejectDetailFormViewTransition.CancelDismiss
    }

    fun onButtonClick() {
        viewTransition.value = RejectDetailFormViewTransition.ActionDismiss
    }



}
