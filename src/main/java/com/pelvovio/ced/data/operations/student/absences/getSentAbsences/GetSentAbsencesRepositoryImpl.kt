package com.pelvovio.ced.data.operations.student.absences.getSentAbsences

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.GetSentAbsencesRepository
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.SentAbsencesBusiness

class GetSentAbsencesRepositoryImpl(
    private val getSentAbsencesRemoteDataSource: GetSentAbsencesRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetSentAbsencesRepository {

    override suspend fun getSentAbsences(enrollment: String) : Either<AbsencesFailure, SentAbsencesBusiness> {
        // The executor runs the remote call, and its ParsedResponse is mapped to the domain Either
        // below.
        val resultRemote = remoteDataSourceExecutor { getSentAbsencesRemoteDataSource.getSentAbsences(enrollment)}

        return when (resultRemote) {
            is ParsedResponse.Success -> {
                Either.Right(resultRemote.success.toDomain())
            }
            is ParsedResponse.Failure -> {
                // The RepositoryFailure built by the data source is passed on unchanged.
                Either.Left(AbsencesFailure.Repository(resultRemote.failure))
            }
            else -> {
                // KnownError and any other result collapse to Unknown, dropping the parsed error.
                Either.Left(AbsencesFailure.Repository(RepositoryFailure.Unknown))
            }
        }

    }

}
