/*
 * Implements the domain password repository. It builds the wire request from the domain input,
 * runs the remote source through RemoteDataSourceExecutor, and collapses the ParsedResponse into
 * Either, with Unit on success or a repository failure otherwise.
 */
package com.pelvovio.ced.data.operations.password.modifyPassword

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPasswordFailure
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPasswordInput
import com.pelvovio.ced.domain.operations.password.modifyPassword.ModifyMyPasswordRepository

class ModifyMyPasswordRepositoryImpl(
    private val modifyMyPasswordRemoteSource: ModifyMyPasswordRemoteSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor):ModifyMyPasswordRepository {
    override suspend fun modifyMyPassword(modifyMyPasswordInput: ModifyMyPasswordInput): Either<ModifyMyPasswordFailure, Unit> {
        // Arguments are positional: the old password fills current_password and the new one fills
        // new_password.
        val request = ModifyMyPasswordRequest(modifyMyPasswordInput.oldPassword,modifyMyPasswordInput.newPassword)
        return remoteDataSourceExecutor {
            modifyMyPasswordRemoteSource.modifyMyPassword(request)
        }.let {
            // Any case other than Success or Failure, such as a KnownError, becomes Unknown, so
            // its payload is not passed on.
            when (it) {
                is ParsedResponse.Success -> {
                    Either.Right(Unit)
                }
                is ParsedResponse.Failure -> Either.Left(ModifyMyPasswordFailure.Repository(it.failure))
                else -> Either.Left(ModifyMyPasswordFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }
}
