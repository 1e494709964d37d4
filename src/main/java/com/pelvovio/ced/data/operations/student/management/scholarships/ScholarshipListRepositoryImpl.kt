/*
 * Implements ScholarshipListRepository by turning the domain input into a ScholarshipListRequest
 * and running the remote data source through RemoteDataSourceExecutor. It then maps the resulting
 * ParsedResponse onto Either: success converts the payload's data to the domain model, while known
 * errors and repository failures become the matching GetScholarshipsFailure on the Left.
 */
package com.pelvovio.ced.data.operations.student.management.scholarships

import android.util.Log
import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.management.scholarships.GetScholarshipsFailure
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipListBusiness
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipListInput
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipListRepository

class ScholarshipListRepositoryImpl(
    private val scholarshipListRemoteDataSource: ScholarshipListRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : ScholarshipListRepository {

    override suspend fun getScholarships(params: ScholarshipListInput): Either<GetScholarshipsFailure, ScholarshipListBusiness> {
        val scholarshipListRequest = ScholarshipListRequest(params.enrollment)
        val parsedResponse = remoteDataSourceExecutor {
            scholarshipListRemoteDataSource.getScholarshipList(scholarshipListRequest)
        }
        Log.d("Scholarships","getScholarshipList (parsedResponse: $parsedResponse)")
        // This when has no else branch, so it must cover every ParsedResponse case. Any new case
        // has to be handled here before this compiles.
        return when (parsedResponse) {
            is ParsedResponse.Success -> Either.Right(parsedResponse.success.data.toDomain())
            is ParsedResponse.KnownError -> Either.Left(GetScholarshipsFailure.Known(parsedResponse.knownError))
            is ParsedResponse.Failure -> Either.Left(GetScholarshipsFailure.Repository(parsedResponse.failure))
        }
    }
}
