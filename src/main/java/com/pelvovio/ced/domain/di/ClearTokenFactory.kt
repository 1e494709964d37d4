/*
 * Gives Koin a factory that wires ClearToken to its repository.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.login.clearToken.ClearToken
import com.pelvovio.ced.domain.operations.login.clearToken.ClearTokenRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearTokenFactory : (Scope, DefinitionParameters) -> ClearToken {
    override fun invoke(scope: Scope, params: DefinitionParameters): ClearToken {
        // Each call fetches ClearTokenRepository from the given scope and wraps it in a new
        // ClearToken.
        return ClearToken(
            scope.get<ClearTokenRepository>()
        )
    }
}
