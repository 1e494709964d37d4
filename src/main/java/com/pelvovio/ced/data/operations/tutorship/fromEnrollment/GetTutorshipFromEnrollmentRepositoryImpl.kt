package com.pelvovio.ced.data.operations.tutorship.fromEnrollment

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentRepository
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentBusiness
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.TutorshipFromEnrollmentFailure

class GetTutorshipFromEnrollmentRepositoryImpl(
    private val getTutorshipFromEnrollmentRemoteDataSource: GetTutorshipFromEnrollmentRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetTutorshipFromEnrollmentRepository {

    override suspend fun getTutorshipFromEnrollment(
        enrollment: String,
        isActive:Boolean?
    ): Either<TutorshipFromEnrollmentFailure, TutorshipFromEnrollmentBusiness> {
        val response = remoteDataSourceExecutor {
            getTutorshipFromEnrollmentRemoteDataSource
                .getTutorshipFromEnrollment(enrollment,isActive)
        }
        return if (response is ParsedResponse.Success) {
            response.success
                .let { res -> TutorshipFromEnrollmentResponse(res.data) }
                .let(TutorshipFromEnrollmentResponse::toDomain)
                .let { Either.Right(it) }
        } else if (response is ParsedResponse.Failure) {
            Either.Left(TutorshipFromEnrollmentFailure.Repository(response.failure))
        } else {
            // Any other outcome, such as KnownError, collapses to Unknown.
            Either.Left(TutorshipFromEnrollmentFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
