/*
 * Builds GetTutorshipFromEnrollmentRemoteDataSource for Koin, wiring in the enrollment tutorship
 * service and the common response parser.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentRemoteDataSource
import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTutorshipFromEnrollmentRemoteDataSourceProvider {
    /**
     * Lookups happen in argument order, so a missing GetTutorshipFromEnrollmentService definition
     * fails before ResponseParse is requested.
     */
    operator fun invoke(scope: Scope, params: DefinitionParameters) : GetTutorshipFromEnrollmentRemoteDataSource =
        GetTutorshipFromEnrollmentRemoteDataSource(
            scope.get<GetTutorshipFromEnrollmentService>(),
            scope.get<ResponseParse>()
        )
}
