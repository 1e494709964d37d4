/*
 * Builds GetAlertsRemoteDataSource for Koin, handing it the GetAlertsRepositoryImpl resolved from
 * the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAlertsRemoteDataSourceProvider {
    /**
     * The GetAlertsRepositoryImpl must already have a definition in this scope, or the lookup
     * fails before the data source is created.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters): GetAlertsRemoteDataSource =
        GetAlertsRemoteDataSource(
            scope.get<GetAlertsRepositoryImpl>(),
        )
}
