/*
 * Contract for loading tags as either a TagsFailure or a TagsBusiness.
 */
package com.pelvovio.ced.domain.operations.comunications.getTags

import com.pelvovio.ced.commons.data.types.Either

interface GetTagsRepository {
  suspend fun getTags(): Either<TagsFailure, TagsBusiness>
}
