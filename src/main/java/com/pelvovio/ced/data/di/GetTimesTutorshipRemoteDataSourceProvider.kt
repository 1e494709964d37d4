/*
 * Builds GetTimesTutorshipRemoteDataSource by resolving the times tutorship service and the
 * ResponseParse shared by the other remote sources.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.times.GetTimesTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.times.GetTimesTutorshipService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTimesTutorshipRemoteDataSourceProvider {
    /**
     * Each call to this invoke builds a new data source instance, but the service and parser it
     * receives come from the scope.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters, ): GetTimesTutorshipRemoteDataSource =
        GetTimesTutorshipRemoteDataSource(
            scope.get<GetTimesTutorshipService>(),
            scope.get<ResponseParse>()
        )
}
