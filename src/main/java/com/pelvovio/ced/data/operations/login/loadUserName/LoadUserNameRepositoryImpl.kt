/*
 * Loads the saved user name through its preferences data source. It returns
 * Right(LoadUserNameBusiness) when the read succeeds and
 * Left(LoadUserNameFailure.Repository(Unknown)) when the read reports an exception.
 */
package com.pelvovio.ced.data.operations.login.loadUserName

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameBusiness
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameFailure
import com.pelvovio.ced.domain.operations.login.loadUserName.LoadUserNameRepository

class LoadUserNameRepositoryImpl(
        private val userNamePreferencesDataSource: UserNamePreferencesDataSource
): LoadUserNameRepository {

    override fun loadUserName(): Either<LoadUserNameFailure, LoadUserNameBusiness> =
        when(val userName = userNamePreferencesDataSource.getUserName()) {
            is Try.Success -> {
                // The ?: fallback means a null read is reported as a successful empty name rather
                // than as a failure; for example, null becomes LoadUserNameBusiness("").
                Either.Right(LoadUserNameBusiness(userName.toSuccessValueOrNull() ?: ""))
            }
            is Try.Exception -> {
                // The exception's cause is dropped, so all read errors share this one failure
                // value.
                Either.Left(LoadUserNameFailure.Repository(RepositoryFailure.Unknown))
            }
        }

}
