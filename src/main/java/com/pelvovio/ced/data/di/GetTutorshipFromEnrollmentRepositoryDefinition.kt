/*
 * Supplies the repository for tutorship from enrollment, taking its remote data source and the
 * remote executor from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The result type is the domain interface, so whatever uses this definition is typed against the
 * repository interface rather than the data-layer implementation.
 */
internal object GetTutorshipFromEnrollmentRepositoryDefinition : Function2<Scope, DefinitionParameters, GetTutorshipFromEnrollmentRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTutorshipFromEnrollmentRepository =
        GetTutorshipFromEnrollmentRepositoryImpl(scope.get<GetTutorshipFromEnrollmentRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
}
