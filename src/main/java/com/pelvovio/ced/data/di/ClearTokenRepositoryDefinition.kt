/*
 * Supplies Koin with the ClearTokenRepository implementation and wires it to the token preferences
 * data source found in the scope; the definition parameters are unused.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import com.pelvovio.ced.data.operations.login.clearToken.ClearTokenRepositoryImpl
import com.pelvovio.ced.domain.operations.login.clearToken.ClearTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearTokenRepositoryDefinition : Function2<Scope, DefinitionParameters, ClearTokenRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ClearTokenRepository {
        val dataSource: TokenPreferencesDataSource = scope.get()
        // The declared return type is the interface, so anything that asks for
        // ClearTokenRepository receives this implementation.
        return ClearTokenRepositoryImpl(dataSource)
    }
}
