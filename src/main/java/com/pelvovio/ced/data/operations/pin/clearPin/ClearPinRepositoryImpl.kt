/*
 * Clears the stored PIN through PinPreferencesDataSource and turns the data source's Try result
 * into the domain's Either. Callers above the data layer then see only Unit or ClearPinFailure,
 * never Try.
 */
package com.pelvovio.ced.data.operations.pin.clearPin

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPinFailure
import com.pelvovio.ced.domain.operations.pin.clearPin.ClearPinRepository

class ClearPinRepositoryImpl(
    private val pinPreferencesDataSource: PinPreferencesDataSource
): ClearPinRepository {
    override fun clearPin(): Either<ClearPinFailure, Unit> {

        val response = pinPreferencesDataSource.clearPin()

        // Any Try.Exception becomes RepositoryFailure.Unknown, and no detail from it reaches the
        // caller.
        when(response) {
            is Try.Success -> return Either.Right(Unit)
            is Try.Exception -> return Either.Left(ClearPinFailure.Repository(RepositoryFailure.Unknown))
        }

    }
}
