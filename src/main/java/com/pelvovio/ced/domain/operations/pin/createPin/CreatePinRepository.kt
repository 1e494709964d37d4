/*
 * Contract the CreatePin use case calls; a non-suspending function returning Unit on success or a
 * CreatePinFailure.
 */
package com.pelvovio.ced.domain.operations.pin.createPin

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.pin.PinInput

interface CreatePinRepository {

    fun createPin(params: PinInput) : Either<CreatePinFailure, Unit>
}
