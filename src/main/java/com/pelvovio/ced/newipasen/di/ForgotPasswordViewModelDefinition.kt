/*
 * Builds a ForgotPasswordViewModel by resolving its single ForgotPassword dependency from the Koin
 * scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPassword
import com.pelvovio.ced.newipasen.operations.password.forgotPassword.ForgotPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ForgotPasswordViewModelDefinition : (Scope, DefinitionParameters) -> ForgotPasswordViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ForgotPasswordViewModel {
        // The declared variable type decides which definition is looked up. A missing
        // ForgotPassword definition makes get throw rather than return null.
        val forgotPassword: ForgotPassword = scope.get()
        return ForgotPasswordViewModel(forgotPassword = forgotPassword)
    }

}
