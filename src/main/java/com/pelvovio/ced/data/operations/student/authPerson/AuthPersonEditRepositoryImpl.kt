/*
 * Implements the domain edit repository by running the remote data source through
 * RemoteDataSourceExecutor. It then maps the resulting ParsedResponse into an Either: Success
 * becomes Right(Unit), KnownError becomes Left Know, and Failure becomes Left Repository.
 */
package com.pelvovio.ced.data.operations.student.authPerson

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditInput
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditRepository
import com.pelvovio.ced.domain.operations.student.authPerson.SetAuthPersonEditFailure

class AuthPersonEditRepositoryImpl(
    private val authPersonEditRemoteDataSource: AuthPersonEditRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : AuthPersonEditRepository {

    override suspend fun editAuthPerson(params: AuthPersonEditInput): Either<SetAuthPersonEditFailure, Unit> {
        // The data source call is passed as a lambda to the executor, whose result is the
        // ParsedResponse matched below.
        val parsedResponse = remoteDataSourceExecutor.invoke {
            authPersonEditRemoteDataSource.editAuthPerson(
                params.toDomain()
            )
        }
        // The when has no else branch, so these three cases cover every ParsedResponse the
        // compiler accepts.
        return when (parsedResponse) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.KnownError -> Either.Left(SetAuthPersonEditFailure.Know(parsedResponse.knownError))
            is ParsedResponse.Failure -> Either.Left(SetAuthPersonEditFailure.Repository(parsedResponse.failure))
        }
    }

}
