/*
 * Builds the remote request from the input's enrollment and runs the fetch through
 * remoteDataSourceExecutor. It then maps the ParsedResponse to an Either: Success becomes Right of
 * the domain model, KnownError becomes Left Know, and Failure becomes Left Repository.
 */
package com.pelvovio.ced.data.operations.student.schoolServices

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.schoolServices.GetSchoolServicesListFailure
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListBusiness
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListInput
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListRepository

class SchoolServicesListRepositoryImpl (
    private val schoolServicesListRemoteDataSource: SchoolServicesListRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
): SchoolServicesListRepository {

    override suspend fun getSchoolServicesList( params: SchoolServicesListInput):
            Either<GetSchoolServicesListFailure, SchoolServicesListBusiness> {

        val request = SchoolServicesListRequest(
            params.enrollment
        )

        val response = remoteDataSourceExecutor.invoke {
            schoolServicesListRemoteDataSource.getSchoolServicesList(request)
        }

        return when(response) {
            is ParsedResponse.Success -> {
                Either.Right(response.success.toDomain())
            }
            is ParsedResponse.KnownError -> {
                Either.Left(GetSchoolServicesListFailure.Know(response.knownError))
            }
            is ParsedResponse.Failure -> {
                Either.Left(GetSchoolServicesListFailure.Repository(response.failure))
            }
        }
    }

}
