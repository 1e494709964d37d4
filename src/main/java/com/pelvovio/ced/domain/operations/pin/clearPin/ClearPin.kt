/*
 * Takes no input and returns the repository's clearPin result unchanged as its run result.
 */
package com.pelvovio.ced.domain.operations.pin.clearPin

import com.pelvovio.ced.domain.base.BaseUseCase

class ClearPin(private val repository: ClearPinRepository) :
    BaseUseCase<ClearPinFailure, Unit, Unit>() {

    override suspend fun run(params: Unit) = repository.clearPin()

}
