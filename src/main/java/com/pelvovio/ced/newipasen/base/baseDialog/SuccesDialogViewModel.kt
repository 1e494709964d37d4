/*
 * Turns the success dialog's texts into a SuccesDialogShow state, and sends Dismiss when the
 * button is clicked; the fragment observes both.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import com.pelvovio.ced.newipasen.base.BaseViewModel

class SuccesDialogViewModel : BaseViewModel<SuccesDialogViewState, SuccesDialogViewTransition>() {

    /**
     * Reuses the current state if it is already a SuccesDialogShow, otherwise starts from the
     * defaults; because it is lazy, this choice is made once, on first use.
     */
    private val state: SuccesDialogViewState.SuccesDialogShow by lazy {
        viewState.value as? SuccesDialogViewState.SuccesDialogShow ?: SuccesDialogViewState.SuccesDialogShow()
    }

    fun showDialog(
        title: String,
        subtitle: String,
        btnActionText: String,
        ) {

        state.apply {
            this.title = title.isEmpty()
            this.subtitle = subtitle.isEmpty()
            this.btnActionText = btnActionText.isEmpty()
        }

        viewState.value = state
    }

    fun onButtonClick() {
        viewTransition.value = SuccesDialogViewTransition.Dismiss
    }

}
