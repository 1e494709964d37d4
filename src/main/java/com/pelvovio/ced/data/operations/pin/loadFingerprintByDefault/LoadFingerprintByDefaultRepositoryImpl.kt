/*
 * Reads the fingerprint-by-default preference and wraps it in FingerprintByDefaultBusiness for the
 * domain layer. A successful read always yields a Right, even when its value is null. A failed
 * read becomes LoadFingerprintByDefaultFailure.
 */
package com.pelvovio.ced.data.operations.pin.loadFingerprintByDefault

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.FingerprintByDefaultPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.FingerprintByDefaultBusiness
import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.LoadFingerprintByDefaultFailure
import com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault.LoadFingerprintByDefaultRepository

class LoadFingerprintByDefaultRepositoryImpl(
    private val preferencesDataSource: FingerprintByDefaultPreferencesDataSource
): LoadFingerprintByDefaultRepository{
    override fun loadFingerprintByDefault(): Either<LoadFingerprintByDefaultFailure, FingerprintByDefaultBusiness> {

        val fingerprintByDefault = preferencesDataSource.getFingerprintByDefault()

        // A Success whose value is null is treated as false rather than as an error, so the result
        // is FingerprintByDefaultBusiness(isFingerprintByDefault = false). An Exception maps to
        // RepositoryFailure.Unknown.
        return when (fingerprintByDefault) {
            is Try.Success -> Either.Right(FingerprintByDefaultBusiness(isFingerprintByDefault = fingerprintByDefault.toSuccessValueOrNull() ?: false))
            is Try.Exception -> Either.Left(
                LoadFingerprintByDefaultFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
