/*
 * Contract the use case calls; it returns Unit on success or a ManageTutorshipFailure.
 */
package com.pelvovio.ced.domain.operations.tutorship.manage

import com.pelvovio.ced.commons.data.types.Either

interface ManageTutorshipRepository {
    suspend fun manageTutorship(manageTutorshipInput: ManageTutorshipInput): Either<ManageTutorshipFailure, Unit>
}
