/*
 * ViewModel for a change-password form. Each validation result is written into one shared mutable
 * state object, which is re-emitted through viewState, and most validators then recompute whether
 * the save button is enabled. Submitting calls ModifyMyPassword with the old and new password and
 * sets the loading flag around the call. It then folds the result into either an error transition
 * or a success path. On success, the new password remembered at submission is saved before the
 * success transition. Repository failures and known domain failures each map to one
 * ModifyPasswordErrorViewTransition.
 */
package com.pelvovio.ced.newipasen.operations.password.modifyPassword

import com.pelvovio.ced.commons.text.FieldValidator
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.PasswordInput
import com.pelvovio.ced.domain.operations.login.savePassword.SavePassword
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPassword
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPasswordError
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPasswordFailure
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPasswordInput
import com.pelvovio.ced.newipasen.base.BaseViewModel

class ModifyPasswordViewModel(
        private val modifyMyPassword: ModifyMyPassword,
        private val savePassword: SavePassword
) : BaseViewModel<ModifiyPasswordViewState, ModifyPasswordViewTransition>() {


    /**
     * Set in onUpdateMyPassword so handleSuccess can persist the new password. It stays null until
     * a submission happens.
     */
    private var updatedPassword: String? = null

    // Resolved once and then mutated in place
    private val state by lazy {
        (viewState.value as? ModifiyPasswordViewState.ModifyPassword)
                ?: ModifiyPasswordViewState.ModifyPassword()
    }

    private val fieldValidator = FieldValidator()

    /**
     * The validator result is stored in state and also returned to the caller. State is emitted
     * once here and again when the button flag is recomputed.
     */
    fun validateOldPassword(oldPassword: String): Boolean {
        state.currentPassword = fieldValidator.validatePassword(oldPassword)
        viewState.value = state
        checkingPasswordsForEnableOrDisableButton()
        return state.currentPassword
    }

    /**
     * There is no direct viewState assignment here. The button recomputation is what emits the
     * updated flag.
     */
    fun validateFirstNewPassword(firstNewPassword: String) {
        state.firstNewPassword = fieldValidator.validatePassword(firstNewPassword)
        checkingPasswordsForEnableOrDisableButton()
    }

    fun validateSecondNewPassword(secondNewPassword: String) {
        state.secondNewPassword = fieldValidator.validatePassword(secondNewPassword)
        checkingPasswordsForEnableOrDisableButton()
    }

    /**
     * Equality is checked only when both fields are non-empty. Otherwise passAreEquals keeps
     * whatever value it had before, which may be stale.
     */
    fun validateNewPasswords(firstNewPassword: String, secondNewPassword: String) {
        if ((firstNewPassword.isNotEmpty()) and (secondNewPassword.isNotEmpty())
        ) checkIfNewPasswordsAreEquals(firstNewPassword, secondNewPassword)
    }

    fun checkFieldsAreReady(
            currentPassword: String,
            firstNewPassword: String,
            secondNewPassword: String
    ) {
        // True only if all three fields are non-empty. This does not recompute buttonSaveEnabled,
        // so the button reflects it only on the next validator or equality call.
        state.fieldsReady =
                currentPassword.isNotEmpty() &&
                firstNewPassword.isNotEmpty() &&
                secondNewPassword.isNotEmpty()

        viewState.value = state
    }

    fun onUpdateMyPassword(oldPassword: String, newPassword: String) {
        // Stored before the async call because the success callback has no access to the
        // arguments.
        updatedPassword = newPassword
        state.loading = true
        viewState.value = state
        // The callback clears loading and emits state before dispatching the result. This means
        // the spinner stops on both the error and success paths.
        modifyMyPassword(ModifyMyPasswordInput(oldPassword, newPassword)) {
            state.loading = false
            viewState.value = state
            it.fold(::handleModifyMyPasswordError, ::handleSuccess)
        }
    }

    /**
     * Repository failures are delegated to handleRepositoryError. Known errors map directly to the
     * invalid-old-password or update-error transitions.
     */
    internal fun handleModifyMyPasswordError(myPasswordError: ModifyMyPasswordFailure) {
        when (myPasswordError) {
            is ModifyMyPasswordFailure.Repository -> handleRepositoryError(myPasswordError.error)

            is ModifyMyPasswordFailure.Know -> {
                when (myPasswordError.error) {
                    is ModifyMyPasswordError.IncorrectOldPassword ->
                        viewTransition.value = ModifyPasswordViewTransition.OnManageMyPasswordError(
                                ModifyPasswordErrorViewTransition.OnInvalidOldPassword)

                    is ModifyMyPasswordError.UpdatePassword ->
                        viewTransition.value = ModifyPasswordViewTransition.OnManageMyPasswordError(
                                ModifyPasswordErrorViewTransition.OnUpdateErrorPassword)
                }
            }
        }
    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        // Any RepositoryFailure subtype not matched above falls through to OnUnknownError.
        when (error) {
            is RepositoryFailure.NoInternet -> {
                viewTransition.value = ModifyPasswordViewTransition.OnManageMyPasswordError(
                    ModifyPasswordErrorViewTransition.OnNoInternetError)
            }

            is RepositoryFailure.ServerError -> {
                viewTransition.value = ModifyPasswordViewTransition.OnManageMyPasswordError(
                    ModifyPasswordErrorViewTransition.OnServerError)
            }

            is RepositoryFailure.Unauthorized -> {
                viewTransition.value = ModifyPasswordViewTransition.OnManageMyPasswordError(
                        ModifyPasswordErrorViewTransition.OnUnathorizedError(error.error))
            }

            is RepositoryFailure.RepositoryException -> {
                viewTransition.value = ModifyPasswordViewTransition.OnManageMyPasswordError(
                    ModifyPasswordErrorViewTransition.OnRepositoryException(error.message))
            }

            else -> {
                viewTransition.value = ModifyPasswordViewTransition.OnManageMyPasswordError(
                    ModifyPasswordErrorViewTransition.OnUnknownError)
            }
        }
    }

    internal fun handleSuccess(unit: Unit){
        // When no password was recorded, saving is skipped but the success transition is still
        // emitted.
        updatedPassword?.let {
            savePassword(PasswordInput(it))
        }

        viewTransition.value = ModifyPasswordViewTransition.OnUpdateMyPasswordSuccess
    }

    private fun checkIfNewPasswordsAreEquals(passOne: String, passTwo: String) {
        state.passAreEquals = (passOne == passTwo)
        viewState.value = state
        checkingPasswordsForEnableOrDisableButton()
    }

    /**
     * All five flags must be true. For example, matching valid new passwords with an invalid
     * current password still leave the button disabled.
     */
    private fun checkingPasswordsForEnableOrDisableButton() {
        state.buttonSaveEnabled =
                state.currentPassword &&
                state.firstNewPassword &&
                state.secondNewPassword &&
                state.passAreEquals &&
                state.fieldsReady

        viewState.value = state
    }
}
