/*
 * Contract for clearPinTime; it yields ClearPinTimeFailure on failure, else Unit.
 */
package com.pelvovio.ced.domain.operations.pin.clearPinTime

import com.pelvovio.ced.commons.data.types.Either

interface ClearPinTimeRepository {

    fun clearPinTime(): Either<ClearPinTimeFailure, Unit>

}
