/*
 * Builds the cancel-tutorship repository for Koin from two dependencies, a
 * CancelTutorshipRemoteDataSource and a RemoteDataSourceExecutor, both resolved from the scope the
 * definition runs in.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.cancel.CancelTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.cancel.CancelTutorshipRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.tutorship.cancel.CancelTutorshipRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancelTutorshipRepositoryDefinition : Function2<Scope, DefinitionParameters, CancelTutorshipRepository> {
    /**
     * The parameters are ignored, and each call constructs a new implementation; if either
     * dependency has no binding in the scope, scope.get throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CancelTutorshipRepository {
        return CancelTutorshipRepositoryImpl(scope.get<CancelTutorshipRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
    }
}
