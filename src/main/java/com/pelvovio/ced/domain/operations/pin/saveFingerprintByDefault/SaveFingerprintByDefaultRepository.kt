/*
 * Contract that SaveFingerprintByDefault delegates to: it takes the input and reports either Unit
 * on success or a SaveFingerprintByDefaultFailure.
 */
package com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.pin.FingerprintByDefaultInput

interface SaveFingerprintByDefaultRepository {

    fun saveFingerprintByDefault(params: FingerprintByDefaultInput): Either<SaveFingerprintByDefaultFailure, Unit>
}
