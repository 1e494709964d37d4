/*
 * Fetches the user's full name from UserFullNamePreferencesDataSource and hands it to the domain
 * as LoadUserFullNameBusiness. It turns the data source's Try into Either, with
 * UserFullNameFailure on error.
 */
package com.pelvovio.ced.data.operations.pin.loadUserFullName

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.UserFullNamePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullNameBusiness
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullNameRepository
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.UserFullNameFailure

class LoadUserFullNameRepositoryImpl(
    source: UserFullNamePreferencesDataSource
): LoadUserFullNameRepository {

    /**
     * Holds the constructor parameter, and loadUserFullName reads from this property.
     */
    private val UserFullNamePreferencesDataSource: UserFullNamePreferencesDataSource = source

    override fun loadUserFullName(): Either<UserFullNameFailure, LoadUserFullNameBusiness> {
        val userFullName = UserFullNamePreferencesDataSource.getUserFullName()

        // A null success value becomes an empty name instead of a failure. Only an exception
        // yields RepositoryFailure.Unknown.
        return when (userFullName) {
            is Try.Success -> Either.Right(LoadUserFullNameBusiness(userFullName.toSuccessValueOrNull() ?: ""))
            is Try.Exception -> Either.Left(UserFullNameFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
