/*
 * Fetches a student's evaluable acts. It builds a request from the input, runs the remote call
 * inside the shared executor, and turns the parsed result into an Either that holds either domain
 * data or a failure.
 */
package com.pelvovio.ced.data.operations.student.evaluableActs

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsBusiness
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsFailure
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsInput
import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsRepository

class EvaluableActsRepositoryImpl(
    private val remoteDataSource: EvaluableActsRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : EvaluableActsRepository {
    override suspend fun getEvaluableActs(params: EvaluableActsInput): Either<EvaluableActsFailure, EvaluableActsBusiness> {
        val evaluableActsRequest = EvaluableActsRequest(
            params.enrollment
        )
        // idConvo is set only when the input carries one; otherwise the request keeps its null
        // default.
        if (null != params.idConvo)
            evaluableActsRequest.idConvo = params.idConvo

        return when (
            val result = remoteDataSourceExecutor {
                remoteDataSource.getEvaluableActs(evaluableActsRequest)
            }
        ) {
            is ParsedResponse.Success -> Either.Right(result.success.toDomain())
            is ParsedResponse.Failure -> Either.Left(EvaluableActsFailure.Repository(result.failure))
            else -> Either.Left(EvaluableActsFailure.Repository(RepositoryFailure.Unknown))
        }
    }

}
