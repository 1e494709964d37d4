/*
 * Builds a ForgotPassword for Koin: it first resolves the repository from the scope, then passes
 * it into the constructor.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPassword
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPasswordRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordFactory : (Scope, DefinitionParameters) -> ForgotPassword {
    /**
     * The definition parameters are never read, so callers cannot inject their own repository
     * here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPassword {
        // The type is declared on the local so that scope.get can infer which definition to fetch.
        val repository: ForgotPasswordRepository = scope.get()
        return ForgotPassword(repository)
    }
}
