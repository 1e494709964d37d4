/*
 * Removes the boolean flag through the data source and turns the Try result into the domain
 * Either. A successful removal gives Right(Unit), and any Try.Exception gives a Left with an
 * unknown repository failure.
 */
package com.pelvovio.ced.data.operations.pin.clearFingerprintByDefault

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.FingerprintByDefaultPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefaultFailure
import com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault.ClearFingerprintByDefaultRepository

class ClearFingerprintByDefaultRepositoryImpl(
    private val preferencesDataSource: FingerprintByDefaultPreferencesDataSource
) : ClearFingerprintByDefaultRepository {

    override fun clearFingerprintByDefault(): Either<ClearFingerprintByDefaultFailure, Unit> =
        preferencesDataSource.clearFingerprintByDefault().let {
            when(it){
                is Try.Exception -> {
                    // The cause held in the exception is not passed on, so callers see only
                    // RepositoryFailure.Unknown.
                    Either.Left(ClearFingerprintByDefaultFailure.Repository(RepositoryFailure.Unknown))
                }
                is Try.Success -> {
                    // Success carries no value, so the Unit from the data source becomes
                    // Right(Unit) directly.
                    Either.Right(Unit)
                }
            }

        }

}
