/*
 * Contract for checking a PIN; it returns CheckPinFailure on failure, else Unit.
 */
package com.pelvovio.ced.domain.operations.pin.checkPin

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.pin.PinInput

interface CheckPinRepository {

    fun checkPin(params: PinInput): Either<CheckPinFailure, Unit>

}
