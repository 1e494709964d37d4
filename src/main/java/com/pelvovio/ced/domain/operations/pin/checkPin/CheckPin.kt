/*
 * Checks a PIN by passing the PinInput to the repository and returning its Either result
 * unchanged.
 */
package com.pelvovio.ced.domain.operations.pin.checkPin

import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.pin.PinInput

class CheckPin(private val repository: CheckPinRepository) :
    BaseUseCase<CheckPinFailure, Unit, PinInput>() {

    override suspend fun run(params: PinInput) = repository.checkPin(params)

}
