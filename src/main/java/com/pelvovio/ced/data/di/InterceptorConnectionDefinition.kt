/*
 * Builds the InterceptorConnection by mixing state resolved from the scope with fixed values from
 * DataKoinConfiguration. The scope supplies the in-memory cookie source and the token preferences,
 * and the configuration supplies versionName, appName and density. Unlike the object definitions,
 * this class must be constructed with the configuration before Koin can call it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.InterceptorConnection
import com.pelvovio.ced.data.operations.connection.CookieInMemoryDataSource
import com.pelvovio.ced.data.operations.login.TokenPreferencesDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class InterceptorConnectionDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, InterceptorConnection> {

    override fun invoke(scope: Scope, params: DefinitionParameters): InterceptorConnection {
        return InterceptorConnection(
            scope.get<CookieInMemoryDataSource>(),
            scope.get<TokenPreferencesDataSource>(),
            configuration.versionName,
            configuration.appName,
            configuration.density
        )
    }
}
