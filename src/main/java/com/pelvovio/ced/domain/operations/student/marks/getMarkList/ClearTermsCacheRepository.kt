/*
 * Contract that ClearTermsCache calls; it reports a MarkListFailure or Unit through an Either.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import com.pelvovio.ced.commons.data.types.Either

interface ClearTermsCacheRepository {
  suspend fun clearTermsCached(): Either<MarkListFailure, Unit>
}
