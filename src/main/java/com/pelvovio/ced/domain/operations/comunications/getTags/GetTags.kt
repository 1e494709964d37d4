/*
 * Use case that takes no input and returns the repository's tag result unchanged.
 */
package com.pelvovio.ced.domain.operations.comunications.getTags

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetTags (private val repository: GetTagsRepository): BaseUseCase<TagsFailure, TagsBusiness, Unit>(){


    /**
     * Unit params are ignored; any failure comes back as a TagsFailure built by the repository.
     */
    override suspend fun run(params: Unit): Either<TagsFailure, TagsBusiness> {
        return repository.getTags()
    }

}
