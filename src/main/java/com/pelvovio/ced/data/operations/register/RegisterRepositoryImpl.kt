package com.pelvovio.ced.data.operations.register

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.register.RegisterUserBusiness
import com.pelvovio.ced.domain.operations.register.RegisterUserFailure
import com.pelvovio.ced.domain.operations.register.RegisterUserInput
import com.pelvovio.ced.domain.operations.register.RegisterUserRepository

class RegisterRepositoryImpl(
    private val registerRemoteDataSource: RegisterRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : RegisterUserRepository {

    override suspend fun registerUser(input: RegisterUserInput): Either<out RegisterUserFailure, RegisterUserBusiness> {

        val request = RegisterRequest(input.nif, input.numbertlf)
        // The when matches whatever ParsedResponse the executor returns for the wrapped
        // data-source call.
        return when (val response = remoteDataSourceExecutor.invoke {
            registerRemoteDataSource.registerUser(
                request
            )
        }) {
            is ParsedResponse.Success -> Either.Right(response.success.toDomain())
            is ParsedResponse.KnownError -> Either.Left(RegisterUserFailure.Know(response.knownError))
            is ParsedResponse.Failure -> Either.Left(RegisterUserFailure.Repository(response.failure))
        }
    }
}
