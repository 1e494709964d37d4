/*
 * Saves the fingerprint-by-default flag through the preferences data source and turns its Try
 * result into an Either. A success becomes Right(Unit). Any exception becomes a Left holding an
 * unknown repository failure.
 */
package com.pelvovio.ced.data.operations.pin.saveFingerprintByDefault

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.FingerprintByDefaultPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.FingerprintByDefaultInput
import com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault.SaveFingerprintByDefaultFailure
import com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault.SaveFingerprintByDefaultRepository

class SaveFingerprintByDefaultRepositoryImpl(
    private val pinPreferencesDataSource: FingerprintByDefaultPreferencesDataSource
) : SaveFingerprintByDefaultRepository {

    override fun saveFingerprintByDefault(params: FingerprintByDefaultInput):
            Either<SaveFingerprintByDefaultFailure, Unit> {

        return when (
            val response = pinPreferencesDataSource.saveFingerprintByDefault(params.isFingerprintByDefault)
        ) {
            is Try.Success -> {
                Either.Right(Unit)
            }
            is Try.Exception -> {
                // The exception itself is dropped here. Every storage error reaches callers as the
                // same RepositoryFailure.Unknown, so they cannot tell different causes apart.
                Either.Left(SaveFingerprintByDefaultFailure.Repository(RepositoryFailure.Unknown))
            }
        }
    }
}
