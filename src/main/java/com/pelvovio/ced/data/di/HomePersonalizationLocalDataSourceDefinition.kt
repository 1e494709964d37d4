/*
 * Creates a HomePersonalizationLocalDataSource on top of the SecurePreference resolved from the
 * Koin scope. The same SecurePreference type also backs the student personalization and subject
 * color data source definitions; params are ignored.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.personalization.HomePersonalizationLocalDataSource
import com.pelvovio.ced.data.preferences.SecurePreference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomePersonalizationLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, HomePersonalizationLocalDataSource> {

    override fun invoke(scope: Scope, params: DefinitionParameters): HomePersonalizationLocalDataSource {
        val securePreference = scope.get<SecurePreference>()
        return HomePersonalizationLocalDataSource(securePreference)
    }
}
