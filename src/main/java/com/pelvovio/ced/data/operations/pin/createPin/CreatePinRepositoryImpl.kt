/*
 * Saves a new PIN by passing the pin field of the given PinInput to
 * PinPreferencesDataSource.savePin. It then converts the resulting Try into Either, so the domain
 * sees either Unit or CreatePinFailure.
 */
package com.pelvovio.ced.data.operations.pin.createPin

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.PinInput
import com.pelvovio.ced.domain.operations.pin.createPin.CreatePinFailure
import com.pelvovio.ced.domain.operations.pin.createPin.CreatePinRepository

class CreatePinRepositoryImpl(
    private val pinPreferencesDataSource: PinPreferencesDataSource
): CreatePinRepository {
    override fun createPin(params: PinInput): Either<CreatePinFailure, Unit> {

        val response = pinPreferencesDataSource.savePin(params.pin)

        // Any exception from the save is reported only as RepositoryFailure.Unknown, so the caller
        // cannot tell one failure cause from another.
        when(response) {
            is Try.Success -> return Either.Right(Unit)
            is Try.Exception -> return Either.Left(CreatePinFailure.Repository(RepositoryFailure.Unknown))
        }

    }
}
