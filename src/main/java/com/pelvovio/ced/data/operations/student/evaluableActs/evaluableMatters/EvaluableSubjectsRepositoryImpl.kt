/*
 * Builds a request from the input's enrollment, runs the remote call through the executor and
 * turns the resulting ParsedResponse into an Either. A successful body is mapped to the domain
 * model on the Right. Known errors and other failures both go to the Left, wrapped in different
 * EvaluableSubjectsFailure cases so callers can tell them apart.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsDataBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsError
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsInput
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsRepository

internal class EvaluableSubjectsRepositoryImpl(
    private val remoteDataSource: EvaluableSubjectsRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : EvaluableSubjectsRepository {

    override suspend fun getEvaluableSubjects(params: EvaluableSubjectsInput):
            Either<EvaluableSubjectsFailure, EvaluableSubjectsDataBusiness> {
        val request = EvaluableSubjectsRequest(params.enrollment)
        // The executor runs the call and reports its outcome as one of the ParsedResponse cases
        // matched below.
        val remoteResponse = remoteDataSourceExecutor {
            remoteDataSource.getEvaluableSubjects(request)
        }

        return when (remoteResponse) {
            is ParsedResponse.Success<*> -> {
                val response = remoteResponse.success as EvaluableSubjectsDataResponse
                Either.Right(response.toDomain())
            }
            is ParsedResponse.KnownError<*> -> {
                // Known errors keep their EvaluableSubjectsError type under Know, apart from
                // generic Repository failures.
                Either.Left(EvaluableSubjectsFailure.Know(remoteResponse.knownError as EvaluableSubjectsError))
            }
            is ParsedResponse.Failure -> {
                Either.Left(
                    EvaluableSubjectsFailure.Repository(
                        remoteResponse.failure))
            }
        }
    }
}
