/*
 * Deletes a tag, given its string id, through an injected DeleteTagRepository.
 */
package com.pelvovio.ced.domain.operations.comunications.deleteTag

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class DeleteTag constructor(private val repository: DeleteTagRepository) : BaseUseCase<DeleteTagFailure, Unit, String>() {

    override suspend fun run(params: String) : Either<DeleteTagFailure, Unit> {
        // Passes the id on unchecked and returns the repository's result unchanged.
        return repository.deleteTag(params)
    }

}
