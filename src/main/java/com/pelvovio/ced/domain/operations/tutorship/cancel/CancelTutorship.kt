/*
 * Cancels a tutorship by passing its input to the repository's suspending call; no fields are
 * checked, so a null id reaches the repository.
 */
package com.pelvovio.ced.domain.operations.tutorship.cancel

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class CancelTutorship(private val repository: CancelTutorshipRepository) :
    BaseUseCase<CancelTutorshipFailure, Unit, CancelTutorshipInput>() {

    override suspend fun run(params: CancelTutorshipInput): Either<CancelTutorshipFailure, Unit> =
        repository.cancelTutorship(params)

}
