/*
 * Contract for clearing the PIN; it yields ClearPinFailure or Unit.
 */
package com.pelvovio.ced.domain.operations.pin.clearPin

import com.pelvovio.ced.commons.data.types.Either

interface ClearPinRepository {

    fun clearPin(): Either<ClearPinFailure, Unit>

}
