/*
 * Use case that saves the fingerprint-by-default input by passing the params unchanged to its
 * repository. It returns the repository's Either as is: a failure, or Unit on success.
 */
package com.pelvovio.ced.domain.operations.pin.saveFingerprintByDefault

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.pin.FingerprintByDefaultInput

class SaveFingerprintByDefault(private val repository: SaveFingerprintByDefaultRepository): BaseUseCase<SaveFingerprintByDefaultFailure, Unit, FingerprintByDefaultInput>() {

    override suspend fun run(params: FingerprintByDefaultInput): Either<SaveFingerprintByDefaultFailure, Unit> {
        return repository.saveFingerprintByDefault(params)
    }
}
