/*
 * Wires LoginQR to its LoginQRRepository for Koin.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.loginQR.LoginQR
import com.pelvovio.ced.domain.operations.loginQR.LoginQRRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginQRFactory : (Scope, DefinitionParameters) -> LoginQR {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginQR {
        // The repository lookup happens inside invoke, so it runs each time Koin asks this factory
        // for a LoginQR.
        return LoginQR(scope.get<LoginQRRepository>())
    }
}
