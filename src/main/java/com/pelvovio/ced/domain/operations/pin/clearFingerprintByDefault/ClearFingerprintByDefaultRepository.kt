/*
 * Contract for clearFingerprintByDefault; it returns ClearFingerprintByDefaultFailure on failure,
 * or Unit when it succeeds.
 */
package com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault

import com.pelvovio.ced.commons.data.types.Either

interface ClearFingerprintByDefaultRepository {

    fun clearFingerprintByDefault(): Either<ClearFingerprintByDefaultFailure, Unit>

}
