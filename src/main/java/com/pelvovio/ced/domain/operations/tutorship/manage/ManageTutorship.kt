/*
 * Handles a manage-tutorship request by handing the input unchanged to the repository and
 * returning its Either result as it comes back.
 */
package com.pelvovio.ced.domain.operations.tutorship.manage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class ManageTutorship(
    private val repository: ManageTutorshipRepository
) :
    BaseUseCase<ManageTutorshipFailure, Unit, ManageTutorshipInput>() {
    override suspend fun run(params: ManageTutorshipInput): Either<ManageTutorshipFailure, Unit> {
        return repository.manageTutorship(params)
    }
}
