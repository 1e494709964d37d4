/*
 * Turns the question dialog's texts into emptiness flags for the view and turns button presses
 * into dismiss transitions.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import com.pelvovio.ced.newipasen.base.BaseViewModel

class QuestionDialogViewModel: BaseViewModel<QuestionDialogViewState, QuestionDialogViewTransition>(){

    /**
     * Reuses a QuestionDialogShow already in viewState, otherwise creates one; every showDialog
     * call mutates this same instance.
     */
    private val state by lazy {
        viewState.value as? QuestionDialogViewState.QuestionDialogShow ?: QuestionDialogViewState.QuestionDialogShow()
    }

    fun showDialog(icon: Int, title: String, subtitle: String, btnActionText: String, btnCancelText: String) {
        state.icon = icon
        // Each flag is true for an empty string, e.g. title "" gives true.
        state.title = title.isEmpty()
        state.subtitle = subtitle.isEmpty()
        state.btnActionText = btnActionText.isEmpty()
        state.btnCancelText = btnCancelText.isEmpty()
        viewState.value = state
    }

    /**
     * Only posts a transition; the fragment dismisses itself and runs the callback.
     */
    fun onButtonCancelClick() {
        viewTransition.value = QuestionDialogViewTransition.CancelDismiss
    }

    fun onButtonClick() {
        viewTransition.value = QuestionDialogViewTransition.ActionDismiss
    }
}
