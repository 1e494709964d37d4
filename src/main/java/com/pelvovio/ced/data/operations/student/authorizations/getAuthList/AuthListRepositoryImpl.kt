/*
 * Fetches the authorization list for a student's enrollment and hands the domain layer an Either
 * instead of a raw response. getAuthList wraps the enrollment in an AuthListRequest and runs the
 * remote data source call through the executor. It then maps each ParsedResponse case onto Right
 * or Left.
 */
package com.pelvovio.ced.data.operations.student.authorizations.getAuthList

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListBusiness
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListInput
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListRepository
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.GetAuthListFailure

class AuthListRepositoryImpl(
    private val authListRemoteDataSource: AuthListRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : AuthListRepository {

    override suspend fun getAuthList(params: AuthListInput): Either<GetAuthListFailure, AuthListBusiness> {
        val authListRequest = AuthListRequest(
            enrollment = params.enrollment
        )
        val parsedResponse = remoteDataSourceExecutor.invoke {
            authListRemoteDataSource.getAuthList(authListRequest)
        }
        return when (parsedResponse) {
            is ParsedResponse.Success -> Either.Right(parsedResponse.success.toDomain())
            is ParsedResponse.KnownError -> Either.Left(GetAuthListFailure.Know(parsedResponse.knownError))
            is ParsedResponse.Failure -> Either.Left(GetAuthListFailure.Repository(parsedResponse.failure))
        }
    }
}
