/*
 * Backs the forgot-password screen by checking the entered id, toggling the submit button, calling
 * the ForgotPassword use case and turning its outcome into view updates. Each state change mutates
 * one cached ForgotPassword object and republishes it through viewState, while one-off outcomes
 * are posted to viewTransition.
 */
package com.pelvovio.ced.newipasen.operations.password.forgotPassword

import androidx.annotation.VisibleForTesting
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPassword
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPasswordFailure
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPasswordInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class ForgotPasswordViewModel(
    val forgotPassword: ForgotPassword
) : BaseViewModel<ForgotPasswordViewState, ForgotPasswordViewTransition>() {

    /**
     * Resolved once, on first use: it reuses the ForgotPassword state already in viewState, or
     * starts from defaults, and every later update mutates this same instance before republishing
     * it.
     */
    private val state: ForgotPasswordViewState.ForgotPassword by lazy {
        (viewState.value as? ForgotPasswordViewState.ForgotPassword) ?: ForgotPasswordViewState.ForgotPassword()
    }

    /**
     * The id is trimmed first, so "  " counts as empty, which sets id to false, disables the
     * button and returns false.
     */
    fun validateId(id: String): Boolean {
        state.id = id.trim().isNotEmpty()
        enableOrDisableButton(state.id)
        viewState.value = state
        return state.id
    }

    fun setId(value: Boolean) {
        state.id = value
        viewState.value = state
    }


    /**
     * An empty name skips the use case and only flags id as invalid; otherwise loading stays on
     * until the callback arrives.
     */
    fun forgotPassword(username: String) {
        if (username.length > 0) {
            state.loading = true
            viewState.value = state

            forgotPassword.invoke(ForgotPasswordInput(username)) {
                state.loading = false
                viewState.value = state

                it.fold(
                    ::handleForgotPasswordError,
                    ::handleSuccess
                )
            }
        } else {
            state.id= false
            viewState.value = state
        }
    }

    @VisibleForTesting
    internal fun handleForgotPasswordError(forgotpassword: ForgotPasswordFailure) {
        // Failures other than Repository post no transition and leave the button as it was.
        if (forgotpassword is ForgotPasswordFailure.Repository) {
            handleRepositoryError(forgotpassword.error)
        }

    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        when (error) {
            is RepositoryFailure.NoInternet -> viewTransition.value =
                ForgotPasswordViewTransition.OnNoInternetError
            is RepositoryFailure.ServerError -> viewTransition.value =
                ForgotPasswordViewTransition.OnServerError
            is RepositoryFailure.Unauthorized -> viewTransition.value =
                ForgotPasswordViewTransition.OnUnathorizedError(error.error)
            is RepositoryFailure.RepositoryException -> viewTransition.value =
                ForgotPasswordViewTransition.OnRepositoryException(error.message)
            else -> viewTransition.value = ForgotPasswordViewTransition.OnUnknownError
        }
        // Re-enables the button after any repository failure so the request can be sent again.
        enableOrDisableButton(true)
    }

    @VisibleForTesting
    internal fun handleSuccess(unit: Unit) {
        viewTransition.value = ForgotPasswordViewTransition.OnForgotPasswordSuccess
    }

    fun enableOrDisableButton(enable: Boolean) {
        state.enableButton = enable
        viewState.value = state
    }
}
