/*
 * Deletes a tutorship through a repository, passing the whole input on unchanged.
 */
package com.pelvovio.ced.domain.operations.tutorship.delete

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class DeleteTutorship(private val repository: DeleteTutorshipRepository) :
    BaseUseCase<DeleteTutorshipFailure, Unit, DeleteTutorshipInput>() {
    override suspend fun run(params: DeleteTutorshipInput): Either<DeleteTutorshipFailure, Unit> {
        // No checks here, so a null tutorshipId reaches the repository as given.
        return repository.deleteTutorship(
            params
        )
    }
}
