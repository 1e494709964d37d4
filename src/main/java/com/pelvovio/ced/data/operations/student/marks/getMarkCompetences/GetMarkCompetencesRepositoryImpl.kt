package com.pelvovio.ced.data.operations.student.marks.getMarkCompetences

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.GetMarkCompetencesRepository
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.MarkCompetencesBusiness
import com.pelvovio.ced.domain.operations.student.marks.getMarkCompetences.MarkCompetencesFailure

class GetMarkCompetencesRepositoryImpl(
    private val dataSource: GetMarkCompetencesRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor,
) : GetMarkCompetencesRepository {

    override suspend fun getMarkCompetences(subjectCode: Int): Either<MarkCompetencesFailure, MarkCompetencesBusiness> {
        // The data source call is handed to the executor as a lambda. This when has no else
        // branch, so any new ParsedResponse case needs its own branch here.
        return when (val response =
            remoteDataSourceExecutor { dataSource.getMarkCompetences(subjectCode) }) {

            is ParsedResponse.Failure -> Either.Left(MarkCompetencesFailure.Repository(response.failure))

            is ParsedResponse.KnownError -> {
                // The known-error payload is discarded, so every KnownError reaches the domain as
                // an Unknown repository failure.
                Either.Left(
                    MarkCompetencesFailure.Repository(
                        RepositoryFailure.Unknown,
                    )
                )
            }

            is ParsedResponse.Success -> {
                Either.Right(
                    response.success.toDomain()
                )
            }
        }
    }
}
