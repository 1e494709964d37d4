/*
 * Contract a data layer implements to delete a tutorship, reporting errors as
 * DeleteTutorshipFailure.
 */
package com.pelvovio.ced.domain.operations.tutorship.delete

import com.pelvovio.ced.commons.data.types.Either

interface DeleteTutorshipRepository {
    suspend fun deleteTutorship(deleteTutorshipInput: DeleteTutorshipInput): Either<DeleteTutorshipFailure, Unit>
}
