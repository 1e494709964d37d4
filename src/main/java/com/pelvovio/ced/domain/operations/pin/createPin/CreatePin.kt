/*
 * Use case that hands a PinInput straight to CreatePinRepository and returns its Either unchanged,
 * so any failure comes only from the repository.
 */
package com.pelvovio.ced.domain.operations.pin.createPin

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.pin.PinInput

class CreatePin(private val repository: CreatePinRepository) : BaseUseCase<CreatePinFailure, Unit, PinInput>() {

    override suspend fun run(params: PinInput): Either<CreatePinFailure, Unit> {
        return repository.createPin(params)
    }
}
