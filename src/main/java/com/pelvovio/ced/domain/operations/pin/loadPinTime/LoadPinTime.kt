/*
 * Use case that passes a PinTimeInput to LoadPinTimeRepository and returns its Either as is: a
 * LoadPinTimeBusiness with the time, or a LoadPinTimeFailure.
 */
package com.pelvovio.ced.domain.operations.pin.loadPinTime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.pin.PinTimeInput

class LoadPinTime(private val repository: LoadPinTimeRepository) : BaseUseCase<LoadPinTimeFailure, LoadPinTimeBusiness, PinTimeInput>() {

    override suspend fun run(params: PinTimeInput): Either<LoadPinTimeFailure, LoadPinTimeBusiness> {
        return repository.loadPinTime(params)
    }
}
