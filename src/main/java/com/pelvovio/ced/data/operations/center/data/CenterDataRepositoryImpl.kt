/*
 * Implements the center-data repository by putting the input code into a request and running the
 * remote fetch through the executor. The three ParsedResponse cases are folded into an Either:
 * Success is mapped to the domain model on the Right, while KnownError and Failure go Left as Know
 * and Repository failures.
 */
package com.pelvovio.ced.data.operations.center.data

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.center.data.CenterDataBusiness
import com.pelvovio.ced.domain.operations.center.data.CenterDataInput
import com.pelvovio.ced.domain.operations.center.data.CenterDataRepository
import com.pelvovio.ced.domain.operations.center.data.GetCenterDataFailure

class CenterDataRepositoryImpl(
    private val centerDataRemoteDataSource: CenterDataRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : CenterDataRepository {

    override suspend fun getCenterData(params: CenterDataInput): Either<GetCenterDataFailure, CenterDataBusiness> {
        // Only the code is carried from the input into the request.
        val centerDataRequest = CenterDataRequest(code = params.code)
        return remoteDataSourceExecutor {
            centerDataRemoteDataSource.getCenterData(centerDataRequest)
        }.let { response ->
            when (response) {
                is ParsedResponse.KnownError -> Either.Left(GetCenterDataFailure.Know((response.knownError)))
                is ParsedResponse.Success -> Either.Right(response.success.toDomain())
                is ParsedResponse.Failure -> Either.Left(GetCenterDataFailure.Repository(response.failure))
            }
        }
    }

}
