/*
 * Provides Koin with a GetTutorshipRepository, made by GetTutorshipRepositoryImpl from the
 * GetTutorshipRemoteDataSource and RemoteDataSourceExecutor found in the calling scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.tutorship.GetTutorshipRemoteDataSource
import com.pelvovio.ced.data.operations.student.tutorship.GetTutorshipRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.tutorship.GetTutorshipRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTutorshipRepositoryDefinition : Function2<Scope, DefinitionParameters, GetTutorshipRepository> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): GetTutorshipRepository {
        // scope.get throws when a requested type has no definition, so both dependencies must be
        // declared where this scope can reach them.
        return GetTutorshipRepositoryImpl(
            scope.get<GetTutorshipRemoteDataSource>(),
            scope.get<RemoteDataSourceExecutor>()
        )
    }
}
