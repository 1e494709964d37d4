/*
 * Builds a new Login per injection, handing it the LoginRepository resolved from the requesting
 * Koin scope. The trailing comma in the call has no effect.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.login.login.Login
import com.pelvovio.ced.domain.operations.login.login.LoginRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginFactory : (Scope, DefinitionParameters) -> Login {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        Login(
            scope.get<LoginRepository>(),
        )
}
