/*
 * Storage contract for cancelling; unlike the save contracts here, this call suspends.
 */
package com.pelvovio.ced.domain.operations.tutorship.cancel

import com.pelvovio.ced.commons.data.types.Either

interface CancelTutorshipRepository {

    suspend fun cancelTutorship(cancelTutorshipInput: CancelTutorshipInput): Either<CancelTutorshipFailure, Unit>
}
