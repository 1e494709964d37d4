/*
 * Contract that SavePinTime calls; for the given input it returns the time result or a failure.
 */
package com.pelvovio.ced.domain.operations.pin.savePinTime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.pin.PinTimeInput

interface SavePinTimeRepository {

    fun savePinTime(params: PinTimeInput): Either<SavePinTimeFailure, SavePinTimeBusiness>
}
