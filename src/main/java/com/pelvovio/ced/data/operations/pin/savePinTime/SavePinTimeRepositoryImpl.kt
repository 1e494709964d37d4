/*
 * Stores the PIN time value through the preferences data source and reports the outcome as an
 * Either. On success it returns SavePinTimeBusiness built from the same time value that came in
 * with the input, not from anything read back from storage. Any exception becomes a Left with an
 * unknown repository failure.
 */
package com.pelvovio.ced.data.operations.pin.savePinTime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.PinTimePreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.PinTimeInput
import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTimeBusiness
import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTimeFailure
import com.pelvovio.ced.domain.operations.pin.savePinTime.SavePinTimeRepository

class SavePinTimeRepositoryImpl(
    private val pinPreferencesDataSource: PinTimePreferencesDataSource
) :SavePinTimeRepository{

    override fun savePinTime(params: PinTimeInput):
            Either<SavePinTimeFailure, SavePinTimeBusiness> {

        val pinNumberDefined = params.time

        return when (
            val response = pinPreferencesDataSource.savePinTime(
                pinNumberDefined)
        ) {
            is Try.Success -> {
                Either.Right(SavePinTimeBusiness(pinNumberDefined))
            }
            is Try.Exception -> {
                // The exception's contents are discarded, so callers only ever see Unknown,
                // whatever went wrong in the data source.
                Either.Left(SavePinTimeFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }


}
