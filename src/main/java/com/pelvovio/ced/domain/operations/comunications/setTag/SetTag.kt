/*
 * Use case that sets a tag by passing its input unchanged to the repository, adding no checks.
 */
package com.pelvovio.ced.domain.operations.comunications.setTag

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SetTag(private val repository: SetTagRepository) : BaseUseCase<SetTagFailure, Unit, SetTagInput>() {
  override suspend fun run(params: SetTagInput): Either<SetTagFailure, Unit> =
    repository.setTag(params)
}
