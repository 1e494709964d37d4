/*
 * Builds SchoolServicesListRemoteDataSource by resolving the school services list service and the
 * common response parser from Koin.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.schoolServices.SchoolServicesListRemoteDataSource
import com.pelvovio.ced.data.operations.student.schoolServices.SchoolServicesListService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SchoolServicesListRemoteDataSourceProvider {
    /**
     * The service is resolved before ResponseParse, so a missing service definition stops
     * resolution before the parser is requested.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters, ): SchoolServicesListRemoteDataSource =
        SchoolServicesListRemoteDataSource(
            scope.get<SchoolServicesListService>(),
            scope.get<ResponseParse>()
        )
}
