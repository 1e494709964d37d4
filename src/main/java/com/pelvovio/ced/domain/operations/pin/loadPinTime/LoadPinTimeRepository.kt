/*
 * Contract LoadPinTime calls with its PinTimeInput; a non-suspending function returning the time
 * or a LoadPinTimeFailure.
 */
package com.pelvovio.ced.domain.operations.pin.loadPinTime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.pin.PinTimeInput

interface LoadPinTimeRepository {

    fun loadPinTime(params: PinTimeInput) : Either<LoadPinTimeFailure, LoadPinTimeBusiness>
}
