/*
 * Clears the stored PIN time through PinTimePreferencesDataSource and maps its Try outcome into
 * Either<ClearPinTimeFailure, Unit>. It uses the same success-or-exception translation as the
 * PIN-clearing repository.
 */
package com.pelvovio.ced.data.operations.pin.clearPinTime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.PinTimePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTimeFailure
import com.pelvovio.ced.domain.operations.pin.clearPinTime.ClearPinTimeRepository

class ClearPinTimeRepositoryImpl(
    private val pinPreferencesDataSource: PinTimePreferencesDataSource
): ClearPinTimeRepository {
    override fun clearPinTime(): Either<ClearPinTimeFailure, Unit> {

        val response = pinPreferencesDataSource.clearPinTime()

        // Success carries no value, so Right(Unit) only signals that the clear finished. Every
        // exception collapses to RepositoryFailure.Unknown.
        when(response) {
            is Try.Success -> return Either.Right(Unit)
            is Try.Exception -> return Either.Left(ClearPinTimeFailure.Repository(RepositoryFailure.Unknown))
        }

    }
}
