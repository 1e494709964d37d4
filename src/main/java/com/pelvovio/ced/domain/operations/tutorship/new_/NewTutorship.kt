/*
 * Use case that creates a tutorship by handing its input to an injected repository.
 */
package com.pelvovio.ced.domain.operations.tutorship.new_

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class NewTutorship(private val repository: NewTutorshipRepository) :
    BaseUseCase<NewTutorshipFailure, Unit, NewTutorshipInput>() {

    /**
     * No checks are made here; the repository's Either is returned unchanged.
     */
    override suspend fun run(params: NewTutorshipInput): Either<NewTutorshipFailure, Unit> =
        repository.newTutorship(params)
}
