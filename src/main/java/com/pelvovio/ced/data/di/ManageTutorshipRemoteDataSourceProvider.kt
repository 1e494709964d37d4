/*
 * Builds ManageTutorshipRemoteDataSource, combining the manage tutorship service with the shared
 * ResponseParse resolved from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.manage.ManageTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.manage.ManageTutorshipService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManageTutorshipRemoteDataSourceProvider {
    /**
     * The shape of invoke matches the other providers in this package, so it can be registered
     * with Koin in the same way.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters, ): ManageTutorshipRemoteDataSource =
        ManageTutorshipRemoteDataSource(
            scope.get<ManageTutorshipService>(),
            scope.get<ResponseParse>()
        )
}
