/*
 * Use case that saves a PIN time input through its repository. It returns the repository's Either
 * unchanged: either a SavePinTimeFailure or the time wrapped in SavePinTimeBusiness.
 */
package com.pelvovio.ced.domain.operations.pin.savePinTime

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.pin.PinTimeInput

class SavePinTime(
    private val repository : SavePinTimeRepository
    ): BaseUseCase<SavePinTimeFailure, SavePinTimeBusiness, PinTimeInput>() {

    override suspend fun run(params: PinTimeInput): Either<SavePinTimeFailure, SavePinTimeBusiness> {
        return repository.savePinTime(params)
    }
}
