/*
 * Loads the stored PIN time from PinTimePreferencesDataSource and returns it inside
 * LoadPinTimeBusiness. It turns the data source's Try into the domain's Either.
 */
package com.pelvovio.ced.data.operations.pin.loadPinTime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.PinTimePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.PinTimeInput
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTimeBusiness
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTimeFailure
import com.pelvovio.ced.domain.operations.pin.loadPinTime.LoadPinTimeRepository

class LoadPinTimeRepositoryImpl(
    private val pinPreferencesDataSource: PinTimePreferencesDataSource
): LoadPinTimeRepository {
    override fun loadPinTime(params: PinTimeInput): Either<LoadPinTimeFailure, LoadPinTimeBusiness> {

        val pinTime = pinPreferencesDataSource.getPinTime()

        // A Success holding null still succeeds, with time falling back to 5; for example, a null
        // read gives LoadPinTimeBusiness(time = 5). Only a Try.Exception produces the Unknown
        // repository failure.
        return when (pinTime) {
            is Try.Success -> Either.Right(LoadPinTimeBusiness(time = pinTime.toSuccessValueOrNull() ?: 5))
            is Try.Exception -> Either.Left(LoadPinTimeFailure.Repository(RepositoryFailure.Unknown))
        }

    }
}
