package com.pelvovio.ced.data.operations.student.authPerson

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListBusiness
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListError
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListInput
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListRepository
import com.pelvovio.ced.domain.operations.student.authPerson.GetAuthPersonListFailure

class AuthPersonListRepositoryImpl(
    private val authPersonListRemoteDataSource: AuthPersonListRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : AuthPersonListRepository {
    override suspend fun getAuthPersonList(params: AuthPersonListInput): Either<GetAuthPersonListFailure, AuthPersonListBusiness> {

        val request = AuthPersonListRequest(enrollment = params.enrollment)
        val response: ParsedResponse<AuthPersonListError, AuthPersonListResponse> =
            remoteDataSourceExecutor {
                authPersonListRemoteDataSource.getAuthPersonList(request)
            }
        // This when has no else branch, so these three cases cover every ParsedResponse the
        // compiler allows.
        return when (response) {
            is ParsedResponse.Success -> Either.Right(response.success.toDomain())
            is ParsedResponse.KnownError -> Either.Left(GetAuthPersonListFailure.Know(response.knownError))
            is ParsedResponse.Failure -> Either.Left(GetAuthPersonListFailure.Repository(response.failure))
        }
    }
}
