/*
 * Declares the data source that GetMarkCall depends on to load a mark list for an enrollment.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkCall

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.marks.MarkListInput
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness

interface GetMarkCallRepository {
    /**
     * The Either return lets implementations report errors as a MarkCallFailure value.
     */
    suspend fun getMarkCall(param: MarkListInput): Either<MarkCallFailure, MarkListBusiness>
}
