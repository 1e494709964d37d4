package com.pelvovio.ced.data.operations.student.tutorship

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.tutorship.GetTutorshipRepository
import com.pelvovio.ced.domain.operations.student.tutorship.TutorshipBussines
import com.pelvovio.ced.domain.operations.student.tutorship.TutorshipFailure

class GetTutorshipRepositoryImpl(
        private val getTutorshipRemoteDataSource: GetTutorshipRemoteDataSource,
        private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetTutorshipRepository {

    override suspend fun getTutorships(enrollment: String): Either<TutorshipFailure, TutorshipBussines> {
        val inputParsed = remoteDataSourceExecutor {
            getTutorshipRemoteDataSource.getTutorship(enrollment)
        }
        // Failure passes its RepositoryFailure through unchanged. The else branch takes KnownError
        // and reports it as Repository(Unknown), so the known error's payload never reaches the
        // caller.
        return when (inputParsed) {
            is ParsedResponse.Success -> {
                // This relies on the data source placing a TutorshipResponse in Success. Its
                // data is rewrapped before it is mapped to the domain.
                Either.Right(
                        TutorshipResponse(inputParsed.success.data).toDomain()
                )
            }
            is ParsedResponse.Failure -> Either.Left(TutorshipFailure.Repository(inputParsed.failure))
            else -> Either.Left(TutorshipFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
