/*
 * Builds a LoadToken for Koin by fetching its repository from the supplied scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadTokenFactory : (Scope, DefinitionParameters) -> LoadToken {
    /**
     * The definition parameters are ignored; the lookup fails if LoadTokenRepository is not
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadToken =
        LoadToken(scope.get<LoadTokenRepository>())
}
