/*
 * Clears the stored user name through its preferences data source and reports the result as an
 * Either: Right(Unit) on success, Left(ClearUserNameFailure.Repository(Unknown)) on any exception.
 */
package com.pelvovio.ced.data.operations.login.clearUserName

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserNameFailure
import com.pelvovio.ced.domain.operations.login.clearUserName.ClearUserNameRepository

class ClearUserNameRepositoryImpl(
        private val userNamePreferencesDataSource: UserNamePreferencesDataSource
) : ClearUserNameRepository {

    override fun clearUserName(): Either<ClearUserNameFailure, Unit> =
            when (userNamePreferencesDataSource.clearUserName()) {
                is Try.Success -> {
                    Either.Right(Unit)
                }
                is Try.Exception -> {
                    // Every exception from the data source collapses to this single failure value,
                    // so callers cannot tell one cause from another.
                    Either.Left(ClearUserNameFailure.Repository(RepositoryFailure.Unknown))
                }
            }

}
