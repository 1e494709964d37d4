/*
 * Contract that TagMessage delegates to, returning the tagging result or a TagMessageFailure.
 */
package com.pelvovio.ced.domain.operations.comunications.tagMessage

import com.pelvovio.ced.commons.data.types.Either

interface TagMessageRepository {
  suspend fun tagMessage(input: TagMessageInput): Either<TagMessageFailure, TagMessageBusiness>
}
