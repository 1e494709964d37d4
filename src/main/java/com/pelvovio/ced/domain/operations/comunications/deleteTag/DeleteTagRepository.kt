/*
 * Contract for deleting a tag by id, returning a failure or Unit.
 */
package com.pelvovio.ced.domain.operations.comunications.deleteTag

import com.pelvovio.ced.commons.data.types.Either

interface DeleteTagRepository {
    suspend fun deleteTag(id: String) : Either<DeleteTagFailure, Unit>
}
