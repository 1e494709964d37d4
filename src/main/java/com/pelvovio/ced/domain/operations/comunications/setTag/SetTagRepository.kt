/*
 * Contract that SetTag delegates to, returning a SetTagFailure or Unit.
 */
package com.pelvovio.ced.domain.operations.comunications.setTag

import com.pelvovio.ced.commons.data.types.Either

interface SetTagRepository {
  suspend fun setTag(input: SetTagInput): Either<SetTagFailure, Unit>
}
