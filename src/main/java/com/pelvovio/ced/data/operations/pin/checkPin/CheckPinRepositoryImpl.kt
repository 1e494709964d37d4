/*
 * Checks an entered PIN against the stored PIN and turns the data source's Try result into the
 * Either that the domain CheckPinRepository uses. Reading errors and PIN mismatches go to separate
 * failure types.
 */
package com.pelvovio.ced.data.operations.pin.checkPin

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.pin.PinPreferencesDataSource
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.pin.PinInput
import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPinError
import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPinFailure
import com.pelvovio.ced.domain.operations.pin.checkPin.CheckPinRepository

class CheckPinRepositoryImpl(
    private val pinPreferencesDataSource: PinPreferencesDataSource
) : CheckPinRepository {

    override fun checkPin(params: PinInput): Either<CheckPinFailure, Unit> =
        pinPreferencesDataSource.getPin().let {
            when(it){
                is Try.Exception -> {
                    // Any error while reading the stored PIN becomes an unknown repository
                    // failure, not an incorrect-PIN result.
                    Either.Left(CheckPinFailure.Repository(RepositoryFailure.Unknown))
                }

                is Try.Success -> {
                    // The match is exact and case-sensitive. For example, stored "1234" and input
                    // "1234" give Right(Unit), while input "1235" gives Incorrect. A null success
                    // value never equals the input, so it also counts as Incorrect.
                    if (it.toSuccessValueOrNull().equals(params.pin, ignoreCase = false)){
                        Either.Right(Unit)
                    }
                    else{
                        Either.Left(CheckPinFailure.Know(CheckPinError.Incorrect))
                    }
                }
            }
        }

}
