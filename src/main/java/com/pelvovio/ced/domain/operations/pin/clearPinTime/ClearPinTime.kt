/*
 * Takes no input and delegates to the repository's clearPinTime, passing its Either back as the
 * run result.
 */
package com.pelvovio.ced.domain.operations.pin.clearPinTime

import com.pelvovio.ced.domain.base.BaseUseCase

class ClearPinTime(private val repository: ClearPinTimeRepository) :
    BaseUseCase<ClearPinTimeFailure, Unit, Unit>() {

    override suspend fun run(params: Unit) = repository.clearPinTime()

}
