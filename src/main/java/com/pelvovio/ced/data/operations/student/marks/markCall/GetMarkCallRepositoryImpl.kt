package com.pelvovio.ced.data.operations.student.marks.markCall

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.operations.student.marks.toDomain
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.marks.MarkListInput
import com.pelvovio.ced.domain.operations.student.marks.getMarkCall.GetMarkCallRepository
import com.pelvovio.ced.domain.operations.student.marks.getMarkCall.MarkCallFailure
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness

class GetMarkCallRepositoryImpl(
    private val getMarkCallRemoteDataSource: GetMarkCallRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : GetMarkCallRepository {

    override suspend fun getMarkCall(
        param: MarkListInput
    ): Either<MarkCallFailure, MarkListBusiness> {
        // Only param.enrollment is passed on; the block's result is whatever the executor hands
        // back.
        val parsedResponse = remoteDataSourceExecutor {
            getMarkCallRemoteDataSource.getMarkCall(param.enrollment)
        }
        // Any other ParsedResponse, such as KnownError, becomes Repository(Unknown), so a known
        // error's payload is not passed on.
        return when (parsedResponse) {
            is ParsedResponse.Success -> Either.Right(parsedResponse.success.toDomain())
            is ParsedResponse.Failure -> Either.Left(MarkCallFailure.Repository(parsedResponse.failure))
            else -> Either.Left(MarkCallFailure.Repository(RepositoryFailure.Unknown))
        }
    }

}
