/*
 * Fetches a student's mark list for an enrollment by handing the request to an injected
 * repository; it adds no checks or mapping of its own.
 */
package com.pelvovio.ced.domain.operations.student.marks.getMarkCall

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase
import com.pelvovio.ced.domain.operations.student.marks.MarkListInput
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListBusiness

class GetMarkCall(private val repositoryGet: GetMarkCallRepository) : BaseUseCase<MarkCallFailure, MarkListBusiness, MarkListInput>() {

    /**
     * Passes params through unchanged and returns the repository's Either as is.
     */
    override suspend fun run(params: MarkListInput): Either<MarkCallFailure, MarkListBusiness> =
            repositoryGet.getMarkCall(params)
}
