/*
 * Use case that hands a URL string to GetRedRepository.getRed and returns its Either of RedFailure
 * or RedResult as is.
 */
package com.pelvovio.ced.domain.operations.comunications.getRed

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetRed(private val repository: GetRedRepository) : BaseUseCase<RedFailure, RedResult, String>() {

    override suspend fun run(params: String): Either<RedFailure, RedResult> {
        return repository.getRed(params)
    }
}
