/*
 * Clears the locally cached terms and reports the outcome to the domain layer as an Either.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkList

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.ClearTermsCacheRepository
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListError
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListFailure

class ClearTermsCacheRepositoryImpl (
    private val dataSource: TermListLocalDataSource
) : ClearTermsCacheRepository {
    override suspend fun clearTermsCached(): Either<MarkListFailure, Unit> {
        // Only isFailure of the data source's result is checked. Whatever the cause, a failure
        // becomes Left(ClearMarkListError); otherwise the result is Right(Unit).
        return if (dataSource.clearTermsCached().isFailure)
            Either.Left(MarkListFailure.Known(MarkListError.ClearMarkListError))
        else
            Either.Right(Unit)
    }
}
