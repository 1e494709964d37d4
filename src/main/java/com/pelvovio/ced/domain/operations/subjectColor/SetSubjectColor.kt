/*
 * Saves a whole SubjectColorBusiness set through the local repository, with no checks or changes
 * on the way.
 */
package com.pelvovio.ced.domain.operations.subjectColor

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class SetSubjectColor(private val repository: SubjectColorLocalRepository):
    BaseUseCase<SubjectColorFailure, Unit, SubjectColorBusiness>() {
    /**
     * Success carries only Unit, so callers learn only whether the write failed.
     */
    override suspend fun run(params: SubjectColorBusiness): Either<SubjectColorFailure, Unit> {
        return repository.setSubjectColor(params)
    }
}
