/*
 * Use case that tags a message by forwarding the input to the repository and returning that
 * repository's result or failure unchanged.
 */
package com.pelvovio.ced.domain.operations.comunications.tagMessage

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class TagMessage(private val repository: TagMessageRepository) : BaseUseCase<TagMessageFailure, TagMessageBusiness, TagMessageInput>() {
  override suspend fun run(params: TagMessageInput): Either<TagMessageFailure, TagMessageBusiness> =
    repository.tagMessage(params)
}
