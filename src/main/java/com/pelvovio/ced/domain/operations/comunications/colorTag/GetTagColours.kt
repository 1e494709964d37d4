/*
 * Use case that fetches the tag colours through its repository and takes no input.
 */
package com.pelvovio.ced.domain.operations.comunications.colorTag

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

/**
 * Get List of Tag colors
 */
class GetTagColours(
        private val repository: GetTagColoursRepository
) : BaseUseCase<TagColoursFailure, List<TagColorsBusiness>, Unit>() {

    /**
     * The Unit params are ignored, and the repository's Either is returned unchanged.
     */
    override suspend fun run(params: Unit): Either<TagColoursFailure, List<TagColorsBusiness>> = repository.getTagColors()
}
