/*
 * Reads the stored subject colors through the local repository, taking no input and returning
 * either a failure or the color set.
 */
package com.pelvovio.ced.domain.operations.subjectColor

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetSubjectColor(private val repository: SubjectColorLocalRepository):
    BaseUseCase<SubjectColorFailure, SubjectColorBusiness, Unit>() {
    /**
     * The repository's Either is returned unchanged, so failures reach the caller as a
     * SubjectColorFailure.
     */
    override suspend fun run(params: Unit): Either<SubjectColorFailure, SubjectColorBusiness> {
        return repository.getSubjectColors()
    }
}
