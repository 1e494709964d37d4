/*
 * Takes no input and delegates to the repository's clearFingerprintByDefault, returning that
 * call's Either as the run result.
 */
package com.pelvovio.ced.domain.operations.pin.clearFingerprintByDefault

import com.pelvovio.ced.domain.base.BaseUseCase

class ClearFingerprintByDefault(private val repository: ClearFingerprintByDefaultRepository) :
    BaseUseCase<ClearFingerprintByDefaultFailure, Unit, Unit>() {

    override suspend fun run(params: Unit) = repository.clearFingerprintByDefault()

}
