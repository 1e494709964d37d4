/*
 * Builds SaveToken for each Koin injection from the SaveTokenRepository bound in the requesting
 * scope; this object holds no state between calls.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.login.saveToken.SaveToken
import com.pelvovio.ced.domain.operations.login.saveToken.SaveTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveTokenFactory : (Scope, DefinitionParameters) -> SaveToken {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SaveToken(
            scope.get<SaveTokenRepository>()
        )
}
