/*
 * Data-source contract the NewTutorship use case calls to create a tutorship.
 */
package com.pelvovio.ced.domain.operations.tutorship.new_

import com.pelvovio.ced.commons.data.types.Either

interface NewTutorshipRepository {
    suspend fun newTutorship(newTutorshipInput: NewTutorshipInput): Either<NewTutorshipFailure, Unit>
}
