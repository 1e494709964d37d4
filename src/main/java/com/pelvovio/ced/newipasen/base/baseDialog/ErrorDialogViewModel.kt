/*
 * Posts, as the view state, flags that mark which dialog texts are empty, and posts a Dismiss
 * transition when the button is clicked.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import com.pelvovio.ced.newipasen.base.BaseViewModel

class ErrorDialogViewModel : BaseViewModel<ErrorDialogViewState, ErrorDialogViewTransition>() {

    /**
     * Reuses an ErrorDialogShow that viewState already holds, so each showDialog call changes and
     * re-posts that one object.
     */
    private val state: ErrorDialogViewState.ErrorDialogShow by lazy {
        viewState.value as? ErrorDialogViewState.ErrorDialogShow
            ?: ErrorDialogViewState.ErrorDialogShow()
    }

    fun showDialog(title: String, subtitle: String, btnActionText: String) {
        state.title = title.isEmpty()
        state.subtitle = subtitle.isEmpty()
        state.btnActionText = btnActionText.isEmpty()
        viewState.value = state
    }

    fun onButtonClick() {
        viewTransition.value = ErrorDialogViewTransition.Dismiss
    }

}
