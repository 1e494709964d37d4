/*
 * Data-source contract behind GetMarkList; implementations return errors as a MarkListFailure
 * inside the Either.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkList

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.marks.MarkListInput

interface GetMarkListRepository {
  suspend fun getMarkList(param: MarkListInput): Either<MarkListFailure, MarkListBusiness>
}
